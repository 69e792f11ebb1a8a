/*
 * Shows a drop-down, two-column category picker. Tapping a parent row fills the child column with
 * that parent's childTypes. Tapping a child writes its id and name into the EventSelectShopSort
 * object, hands that object to the listener and closes the popup. Each showAsDropDown call runs
 * setData, which reads the current list and event object. setData restores a previous parent and
 * child selection from the saved ids, or selects the first parent. Call setEventSelectShopSort and
 * setShopTypeEntities before showing, because setData reads them only at show time.
 */
package com.ixralio.live.mvp.shop.view;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventSelectShopSort;
import com.ixralio.live.mvp.shop.adapter.ShopIntegralfatherAdapter;
import com.ixralio.live.mvp.shop.entity.ShopTypeEntity;

import java.util.List;

public class IntegralShopTypePopuWindow  extends PopupWindow implements PopupWindow.OnDismissListener {


    private Activity mContext;
    private IntegralShopTypeListener listener;
    private RecyclerView fRecylerview,cRecylerview;
    LinearLayout mContainer;

    /**
     * Parent categories, each holding its own childTypes list. The list reference is kept as
     * given, and selection is marked by writing isSelect directly on these entity objects.
     */
    private List<ShopTypeEntity> shopTypeEntities = null;
    private ShopIntegralfatherAdapter fatherAdapter = null;
    private ShopIntegralfatherAdapter childAdapter = null;
    /**
     * The selection being built up and finally passed to onSelectType. It is changed in place, so
     * an object supplied through setEventSelectShopSort receives the chosen ids and names.
     */
    EventSelectShopSort eventSelectShopSort;

    public IntegralShopTypePopuWindow(Activity context, List<ShopTypeEntity> shopTypeEntities, IntegralShopTypeListener listener) {
        this.shopTypeEntities = shopTypeEntities;
        this.mContext = context;
        this.listener = listener;
        // Full width; this height is only a starting value, since showAsDropDown recalculates it
        // on API 24 and above.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(this);
        initView();
    }

    @Override
    public void onDismiss() {
        if (listener != null)
            listener.onDismiss();
    }


    /**
     * Call before showAsDropDown to restore a previous choice; otherwise setData creates a fresh
     * object and selects the first parent.
     */
    public void setEventSelectShopSort(EventSelectShopSort entity){
        eventSelectShopSort = entity;
    }

    /**
     * Takes effect on the next showAsDropDown, because only setData pushes the list into the
     * adapters.
     */
    public void setShopTypeEntities(List<ShopTypeEntity> shopTypeEntities){
        this.shopTypeEntities = shopTypeEntities;
    }





    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_integral_shop_type, null);
        fRecylerview = (RecyclerView) view.findViewById(R.id.view_integral_shop_sort_father_recyclerView);
        cRecylerview = (RecyclerView) view.findViewById(R.id.view_integral_shop_sort_child_recyclerView);
        mContainer = view.findViewById(R.id.view_integral_shop_contaiter);

        fRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        cRecylerview.setLayoutManager(new LinearLayoutManager(mContext));

        // Taps on the background container close the popup without reporting a selection.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        fatherAdapter = new ShopIntegralfatherAdapter();
        // The same adapter class renders both columns; the child column stays empty until setData
        // or a parent tap fills it.
        childAdapter = new ShopIntegralfatherAdapter();
        fatherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Parent taps are ignored until an event object exists, which setData guarantees
                // after the first show.
                if (fatherAdapter==null||eventSelectShopSort==null)return;
                if (!fatherAdapter.getItem(position).isSelect) //已选中的不用再刷新
                {
                    //记录选择的父分类名称跟ID
                    eventSelectShopSort.sortFatherId =  fatherAdapter.getItem(position).typeId;
                    eventSelectShopSort.sortFathername =  fatherAdapter.getItem(position).typeName;
                    compileFatherView(position);
                    // The child column is replaced wholesale by the tapped parent's childTypes.
                    childAdapter.setNewData( fatherAdapter.getItem(position).childTypes);
                }
            }
        });

        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener receives the same object whose parent fields were filled
                    // earlier, so both levels arrive together.
                    if (eventSelectShopSort==null||listener==null)return;
                    //设置子分类的名字跟ID
                    eventSelectShopSort.sortChildname = childAdapter.getItem(position).typeName;
                    eventSelectShopSort.sortChildId = childAdapter.getItem(position).typeId;
                    listener.onSelectType(eventSelectShopSort);
                    dismiss();
            }
        });

        fRecylerview.setAdapter(fatherAdapter);
        cRecylerview.setAdapter(childAdapter);
        setContentView(view);
    }


    /**
     * Runs on every show, after the window is attached; a null or empty list returns early and
     * leaves the adapters as they were.
     */
    private void setData() {
        if (shopTypeEntities == null || shopTypeEntities.size() <= 0) {
            return;
        }
            // Stays at the first parent when nothing is restored or no parent id matches.
            int index = 0;
        //恢复之前已选择的父分类和子分类
        if(eventSelectShopSort!=null&&eventSelectShopSort.sortFatherId!=null&&!eventSelectShopSort.sortFatherId.isEmpty()
                &&eventSelectShopSort.sortChildId!=null&&!eventSelectShopSort.sortChildId.isEmpty()){
            // Restoring needs both saved ids to be non-empty. Example: the saved parent id matches
            // entry 2, so index becomes 2 and the child in entry 2 with the saved child id is
            // flagged; if no child id matches, parent 2 is still chosen.
            for(int i=0;i<shopTypeEntities.size();i++){
                if(eventSelectShopSort.sortFatherId.equals(shopTypeEntities.get(i).typeId)){
                 index = i;
                 for(int j=0;j<shopTypeEntities.get(i).childTypes.size();j++){
                  if(eventSelectShopSort.sortChildId.equals(shopTypeEntities.get(i).childTypes.get(j).typeId)){
                      shopTypeEntities.get(i).childTypes.get(j).isSelect = true;
                      break;
                     }
                  }
                  break;
                }
            }

        }
      // Created here so that later taps have an object to record ids into.
      if(eventSelectShopSort==null) eventSelectShopSort = new EventSelectShopSort();
        //选中父分类，没有匹配时默认第一个
      shopTypeEntities.get(index).isSelect = true;
       //设置分类名字，用于后面赋值用
        eventSelectShopSort.sortFatherId = shopTypeEntities.get(index).typeId;
        eventSelectShopSort.sortFathername = shopTypeEntities.get(index).typeName;

        fatherAdapter.setNewData(shopTypeEntities);
       childAdapter.setNewData(shopTypeEntities.get(index).childTypes);
    }

    /**
     * Makes the parent selection exclusive: only the row at index stays flagged, then the whole
     * list is redrawn.
     */
    private void compileFatherView(int index) {
        for (int i = 0; i < fatherAdapter.getData().size(); i++)
            fatherAdapter.getItem(i).isSelect = (i == index);
        fatherAdapter.notifyDataSetChanged();

    }


    /**
     * Sizes the popup to run from the anchor's bottom edge to the bottom of the physical screen,
     * then loads the data and plays the slide-down animation.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            DisplayMetrics outMetrics = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getRealMetrics(outMetrics);//这种方法获得的屏幕真实高度包含被虚拟导航栏遮挡的部分
            int h = outMetrics.heightPixels;
            // Example: a real screen height of 2340 px and an anchor bottom of 300 px give a 2040
            // px popup.
            this.setHeight(h - rect.bottom);
        }
        super.showAsDropDown(anchor);
        // Runs after super.showAsDropDown, so the data is refreshed each time the popup opens.
        setData();
        if (mContainer != null) {
            Animation topAnimation = AnimationUtils.loadAnimation(mContext, R.anim.set_up_to_down);
            mContainer.startAnimation(topAnimation);
        }
    }


    /**
     * onDismiss fires on every close, including after a child pick; onSelectType fires only when a
     * child row is tapped.
     */
    public interface IntegralShopTypeListener {
        void onDismiss();

        void onSelectType(EventSelectShopSort eventSelectShopSort);

    }


}
