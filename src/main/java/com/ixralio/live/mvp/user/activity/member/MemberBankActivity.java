/*
 * Lists the bank cards of one account and reloads them on request. initData reads the "type"
 * extra, sets up the list and the add button, then calls getData, which asks the presenter for the
 * member or the alliance card list. The presenter's reply returns through handleMessage as what
 * 10042 and replaces the adapter's data. The "event_shop_bank_info_update" event runs getData
 * again, so the same type-based request path handles both the first load and every reload.
 */
package com.ixralio.live.mvp.user.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventBankInfo;
import com.ixralio.live.mvp.common.view.RecyclerItemDecoration;
import com.ixralio.live.mvp.shop.adapter.ShopBankAdapter;
import com.ixralio.live.mvp.shop.entity.BankEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 首页-会员中心-银行卡: the bank cards of the member (type 1) or alliance (type 2) account. The edit
 * icon of a card opens EditMemberBankInfoActivity in edit mode (2 member, 4 alliance); "添加银行卡"
 * opens it in add mode (1 member, 3 alliance). The list reloads when a card was saved.
 */
public class MemberBankActivity extends MyBaseActivity<UserPresenter> {

    RecyclerView mRecyclerView;
    View mAddBank;

    //1 会员 2联盟商
    private int type;
    private ShopBankAdapter mBankAdapter;

    /**
     * @param type 1 会员 2联盟商
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, MemberBankActivity.class);
        // "type" is the only extra; initData reads it back with a default of 0.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Reloads with the type read in initData; for a type other than 1 or 2, getData sends nothing
     * and the event has no effect.
     */
    @Subscriber(tag = "event_shop_bank_info_update")
    public void eventBankInfo(EventBankInfo eventBankInfo) {
        getData();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的银行卡");
        // A missing extra gives 0. getData then sends no request, while the adapter and the add
        // button both fall into the alliance branch, since each ternary tests only type == 1.
        type = getIntent().getIntExtra("type", 0);
        mRecyclerView = findViewById(R.id.activity_member_bank_recyclerview);
        mAddBank = findViewById(R.id.activity_member_bank_tv_add);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration.VerticalItemDecoration(10, true));
        // Adapter type 2 edits member cards, 3 alliance cards.
        mBankAdapter = new ShopBankAdapter(type == 1 ? 2 : 3);
        mRecyclerView.setAdapter(mBankAdapter);
        mAddBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is left empty in add mode; only type 1 selects mode 1, and
                // every other type selects mode 3.
                EditMemberBankInfoActivity.startActivity(MemberBankActivity.this, "", type == 1 ? 1 : 3);
            }
        });
        getData();
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // setNewData replaces the whole list, so each reload shows only the latest server
            // response.
            case 10042: // 银行卡列表
                List<BankEntity> banks = (List<BankEntity>) msg.obj;
                mBankAdapter.setNewData(banks);
                break;
        }
    }

    /**
     * Each request carries a Message bound to this activity, so its result comes back through
     * handleMessage.
     */
    private void getData() {
        switch (type) {
            case 1:
                mPresenter.getBankList(Message.obtain(this));
                break;
            case 2:
                mPresenter.getAllianceBankList(Message.obtain(this));
                break;
        }
    }
}
