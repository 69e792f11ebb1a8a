/*
 * Shows the host's income screen. initData asks UserPresenter for money data, and the reply with
 * what 10040 carries a UserMoneyEntity. On the first reply a personal-income fragment is created
 * and shown in the income_group container through FragmentHelper; on later replies the new data is
 * pushed into that existing fragment. A bus event tagged "event_income", which WithdrawActivity
 * posts after a successful request, runs the same query again, so the figures refresh. Callers
 * open the screen through startActivity with a host type.
 */
package com.ixralio.live.mvp.user.activity.anchor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lc.library.loadinglayout.LoadingLayout;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventIncome;
import com.ixralio.live.app.utils.FragmentHelper;
import com.ixralio.live.mvp.user.entity.UserMoneyEntity;
import com.ixralio.live.mvp.user.fragment.IncomePersonalFragment;
import com.ixralio.live.mvp.user.fragment.IncomeUnionFragment;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.util.ArrayList;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

public class MineIncomeActivity extends MyBaseActivity<UserPresenter> {
    private String[] commonTabTitles = new String[]{"个人", "公会"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @BindView(R.id.income_commontab)
    CommonTabLayout incomeCommontab;


    /**
     * Latest money data from the presenter, replaced on every 10040 reply.
     */
    UserMoneyEntity userMoneyEntity;

    /**
     * Created lazily on the first money reply; null means it has not been added to the container
     * yet.
     */
    IncomePersonalFragment incomePersonalFragment;
    IncomeUnionFragment incomeUnionFragment;

    LoadingLayout loadingLayout;

    /**
     * Built in initData before the first query, because handleMessage needs it when the reply
     * arrives.
     */
    FragmentHelper fragmentHelper;


    /**
     * Read from the "hostType" extra in initData, 0 when the extra is absent.
     */
    private int mHostType;
    public static void startActivity(Context context,int type) {

        Intent intent = new Intent(context, MineIncomeActivity.class);
        intent.putExtra("hostType",type);
        context.startActivity(intent);
    }

    /**
     * The tag must match the one WithdrawActivity posts with; the EventIncome payload itself is
     * ignored.
     */
    @Subscriber(tag = "event_income")
    public void eventIncome(EventIncome eventIncome) {
        queryMoney();
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_income;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHostType = getIntent().getIntExtra("hostType",0);
        // Wraps this activity's content in a loading view; handleMessage switches it to content
        // once data arrives.
        loadingLayout = LoadingLayout.wrap(this);
        // Fragments are placed into the income_group container.
        fragmentHelper = new FragmentHelper(this, getSupportFragmentManager(), R.id.income_group);
        queryMoney();

    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 10040:
                userMoneyEntity = (UserMoneyEntity) message.obj;
                // On later replies the existing fragment only receives new data. On the first
                // reply the fragment is still null, so this is skipped and the block below creates
                // the fragment.
                if (incomePersonalFragment != null) {
                    incomePersonalFragment.setUserMoneyInfo(userMoneyEntity);
                }
                if (incomePersonalFragment == null) {
                    incomePersonalFragment = new IncomePersonalFragment();
                    incomePersonalFragment.setData(userMoneyEntity);
                    // The fragment is registered and then shown by its simple class name, which
                    // acts as its key in the helper.
                    fragmentHelper.addFragmentItem(new FragmentHelper.FragmentInfo(incomePersonalFragment));
                    fragmentHelper.show(IncomePersonalFragment.class.getSimpleName());

                }
                loadingLayout.showContent();
                break;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    private void queryMoney() {
        // Message.obtain(this) routes the presenter's reply back to handleMessage.
        mPresenter.getHostMoney(Message.obtain(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
