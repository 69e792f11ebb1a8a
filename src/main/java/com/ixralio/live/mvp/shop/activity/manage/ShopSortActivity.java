/*
 * Lets the user pick a shop category in two levels: parent types in a vertical list and the chosen
 * parent's child types in a three-column grid. The presenter loads the type tree. The reply with
 * code 10000 pre-selects the previously chosen parent and child if they are still present, or else
 * the first parent. The chosen ids and names build up in the shared eventSelectShopSort object as
 * the user taps. A child tap finishes the flow: in edit mode it saves the new child type for the
 * shop and waits for reply 10021, and in add mode it posts the selection on the event bus and
 * closes.
 */
package com.ixralio.live.mvp.shop.activity.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompileShopData;
import com.ixralio.live.app.event.EventSelectShopSort;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.shop.adapter.ShopSortchildAdapter;
import com.ixralio.live.mvp.shop.adapter.ShopSortfatherAdapter;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;
import com.ixralio.live.mvp.shop.persenter.ShopPresenter;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**商铺编辑类型*/
public class ShopSortActivity extends MyBaseActivity<ShopPresenter> {
    public static final int TYPE_COMPILE = 2000;//编辑类型
    public static final int TYPE_ADD = 10000;//添加类型
    @BindView(R.id.sort_father_recyclerView)
    RecyclerView sortFatherRecyclerView;
    @BindView(R.id.sort_child_recyclerView)
    RecyclerView sortChildRecyclerView;
    ShopSortfatherAdapter sortfatherAdapter;
    ShopSortchildAdapter sortchildAdapter;
    /**
     * Replaced in initData by the intent extra, so this initial instance is discarded and the
     * field can become null when no extra was passed.
     */
    EventSelectShopSort eventSelectShopSort = new EventSelectShopSort();
    private int mInType;
    private String mShopID;

    /**
     * @param context
     * @param eventSelectShopSort 已选类型
     * @param type                {@link #TYPE_COMPILE}编辑类型
     *                            {@link #TYPE_ADD} 添加类型
     * @param shopID              修改编辑的店铺 id
     */
    public static void startActivity(Context context, EventSelectShopSort eventSelectShopSort, int type, String shopID) {
        Intent intent = new Intent(context, ShopSortActivity.class);
        intent.putExtra("sortBean", eventSelectShopSort);
        intent.putExtra("type", type);
        intent.putExtra("shopID", shopID);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        // getParcelableExtra returns null when the caller passed no selection. Both click handlers
        // guard against null, and handleMessage recreates the object.
        eventSelectShopSort = getIntent().getParcelableExtra("sortBean");
        // Defaults to -1 when the extra is missing. That value matches neither constant, so a
        // child tap then only records the selection, with no save and no return.
        mInType = getIntent().getIntExtra("type", -1);
        mShopID = getIntent().getStringExtra("shopID");
        sortfatherAdapter = new ShopSortfatherAdapter();
        sortFatherRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        sortfatherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (sortfatherAdapter == null || eventSelectShopSort == null)
                    return;
                // Tapping the parent that is already selected does nothing, so the child grid and
                // the stored child choice are left as they are.
                if (sortfatherAdapter.getItem(position).isSelect)
                    return;
                eventSelectShopSort.sortFatherId = sortfatherAdapter.getItem(position).typeId;
                eventSelectShopSort.sortFathername = sortfatherAdapter.getItem(position).typeName;
                ShopSortActivity.this.compileFatherView(position);
                // The grid is swapped for the tapped parent's children, but the stored child id
                // and name keep their old values until a child is tapped.
                sortchildAdapter.setNewData(sortfatherAdapter.getItem(position).childTypes);
            }
        });
        sortFatherRecyclerView.setAdapter(sortfatherAdapter);
        sortchildAdapter = new ShopSortchildAdapter();
        sortchildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (eventSelectShopSort != null) {
                    eventSelectShopSort.sortChildname = sortchildAdapter.getItem(position).typeName;
                    eventSelectShopSort.sortChildId = sortchildAdapter.getItem(position).typeId;
                    if (mInType == TYPE_COMPILE) {
                        // In edit mode the activity stays open after sending. It closes only when
                        // handleMessage receives the 10021 reply.
                        mPresenter.compileShopData(Message.obtain(ShopSortActivity.this), mShopID,"1", sortchildAdapter.getItem(position).typeId, "", "");
                    } else if (mInType == TYPE_ADD) {//添加店铺界面 返回  id
                        // Subscribers listening on the tag "event_select_shop_sort" receive the
                        // same object that collected the parent and child choices.
                        EventBus.getDefault().post(eventSelectShopSort, "event_select_shop_sort");
                        ShopSortActivity.this.finish();
                    }
                }
            }
        });
        sortChildRecyclerView.addItemDecoration(new RecyclerItemDecoration.ShopSortItemDecoration(8));
        sortChildRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        sortChildRecyclerView.setAdapter(sortchildAdapter);
        // The reply arrives in handleMessage as code 10000, and only then do the two lists get
        // data.
        mPresenter.queryShopType(Message.obtain(this));
    }

    @Override
    public ShopPresenter obtainPresenter() {
        return new ShopPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10000://查询商品类型
                // The reply object is cast to the type list. An empty or null list leaves both
                // adapters unfilled.
                List<ShopTypeEntity> input = (List<ShopTypeEntity>) message.obj;
                if (input != null && input.size() > 0) {
                    int select = 0;//默认选择第一个

                    //判断传进来 前一次选择的类型 是否存在
                    if (eventSelectShopSort != null && eventSelectShopSort.sortFatherId != null && !eventSelectShopSort.sortFatherId.isEmpty()
                            && eventSelectShopSort.sortChildId != null && !eventSelectShopSort.sortChildId.isEmpty()
                            ) {
                        // Example: a saved parent id matching the entry at index 2, whose child at
                        // index 1 matches, marks that child and sets select to 2. A matching
                        // parent with no matching child still sets select to 2. A parent id not
                        // found leaves select at 0.
                        for (int i = 0; i < input.size(); i++) {
                            if (eventSelectShopSort.sortFatherId.equals(input.get(i).typeId)) {
                                // The matched parent's childTypes must be non-null here, because
                                // it is iterated without a check.
                                for (int j = 0; j < input.get(i).childTypes.size(); j++) {
                                    if (eventSelectShopSort.sortChildId.equals(input.get(i).childTypes.get(j).typeId)) {
                                        input.get(i).childTypes.get(j).isSelect = true;
                                        break;
                                    }
                                }
                                select = i;//选中匹配的父类型
                                break;
                            }
                        }
                    }
                    //添加类型时 没有赋值 所有创建一个 防止空指针异常
                    if (eventSelectShopSort == null) {
                        eventSelectShopSort = new EventSelectShopSort();
                    }
                    // Only the parent fields are overwritten from the chosen entry. The child id
                    // and name keep whatever the caller passed in.
                    input.get(select).isSelect = true;
                    eventSelectShopSort.sortFatherId = input.get(select).typeId;
                    eventSelectShopSort.sortFathername = input.get(select).typeName;

                    sortfatherAdapter.setNewData(input);
                    sortchildAdapter.setNewData(input.get(select).childTypes);
                }
                break;
            case 10021:
                ToastUtils.showShort("保存成功");
                // Posted with tag "event_compile_shop_data" so that screens showing the shop data
                // can react before this activity finishes.
                EventBus.getDefault().post(new EventCompileShopData(), "event_compile_shop_data");
                finish();
                break;
        }
    }

    /**
     * Keeps exactly one parent flagged as selected by setting isSelect true only at the given
     * index and false at every other index, then redraws the whole list.
     */
    private void compileFatherView(int select) {
        for (int i = 0; i < sortfatherAdapter.getData().size(); i++) {
            sortfatherAdapter.getItem(i).isSelect = i == select;
        }
        sortfatherAdapter.notifyDataSetChanged();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_shop_sort;
    }

}
