/*
 * Shows a horizontal list of recommended anchors, lets the user follow or unfollow each one, and
 * on pull-to-refresh checks whether the logged-in user now follows anyone. Requests go out through
 * UserPresenter with a Message built from this fragment, and each reply comes back to
 * handleMessage, which picks the action by msg.what. initData must run after the views are bound,
 * because it wires listeners on them and starts the first recommend query. The adapter is the only
 * shared state: click handlers read rows from it and follow replies write back into them.
 */
package com.ixralio.live.mvp.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseFragment;
import com.ixralio.live.app.event.EventAttention;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.kotlinmvvm.ui.mine.activity.HomePageActivity;
import com.ixralio.live.mvp.common.activity.login.LoginActivity;
import com.ixralio.live.mvp.common.adapter.RecommendAnchorAdapter;
import com.ixralio.live.mvp.common.entity.RecommendAnchorEntity;
import com.ixralio.live.mvp.user.entity.FansFollowAryEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * Acts as its own item click, child click and refresh listener, so every user action on the list
 * or the refresh layout lands in this class.
 */
public class AttentionNullFragment extends MyBaseFragment<UserPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.attention_recyclerview)
    RecyclerView attentionRecyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.attention_lv_group)
    LinearLayout attentionLvGroup;

    /**
     * Created in initData; handleMessage and the click handlers all read it, so none of them may
     * run before initData.
     */
    RecommendAnchorAdapter recommendAnchorAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attention_null, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recommendAnchorAdapter = new RecommendAnchorAdapter();
        recommendAnchorAdapter.setOnItemClickListener(this);
        recommendAnchorAdapter.setOnItemChildClickListener(this);

        // Keeps the list out of nested scrolling, so its scrolls are not passed to a scrolling
        // parent.
        attentionRecyclerview.setNestedScrollingEnabled(false);
        swipeLayout.setOnRefreshListener(this);
        attentionRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the list first disables the refresh layout, and only ACTION_UP
                // enables it again, so a horizontal swipe on the list can't start a
                // pull-to-refresh while the finger is down.
                swipeLayout.setEnabled(false);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (swipeLayout.isEnabled()) swipeLayout.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                        swipeLayout.setEnabled(true);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and its items still get clicks.
                return false;
            }
        });
        attentionRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        attentionRecyclerview.setAdapter(recommendAnchorAdapter);
        // Loads the recommend list once per initData; the reply arrives as message code 10025.
        mPresenter.queryRecommendAnchor(Message.obtain(this));
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // The group is shown only when the list has at least one item; a null or empty list
            // hides it and leaves the adapter's earlier data as it was.
            case 10025:
                List list = (List) msg.obj;
                if (list != null && list.size() > 0) {
                    attentionLvGroup.setVisibility(View.VISIBLE);
                    recommendAnchorAdapter.setNewData(list);
                } else {
                    attentionLvGroup.setVisibility(View.GONE);
                }
                break;
            case 10004:
                // Position, anchor id and follow value are read at the same indices
                // onItemChildClick uses when it packs its request.
                int position = (Integer) msg.objs[0];
                String id = (String) msg.objs[1];
                String is_follow = (String) msg.objs[2];
                // The row is changed only if the item now at that position still has the same
                // u_id, so a reply that returns after the list was replaced doesn't mark a
                // different anchor; only that one row is redrawn.
                if (((RecommendAnchorEntity) recommendAnchorAdapter.getItem(position)).u_id.equals(id)) {
                    ((RecommendAnchorEntity) recommendAnchorAdapter.getItem(position)).is_follow = is_follow;
                    recommendAnchorAdapter.notifyItemChanged(position);
                }
                break;
            case 10002:
                // The spinner stops first, then an event_attention event carrying true is posted
                // only when the returned follow list has at least one entry.
                swipeLayout.setRefreshing(false);
                FansFollowAryEntity data = (FansFollowAryEntity) msg.obj;
                if (data != null && data.list.size() > 0) {
                    EventBus.getDefault().post(new EventAttention(true), "event_attention");
                }
                break;
            case 10003:
                // Code 10003 only stops the refresh spinner.
                swipeLayout.setRefreshing(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            //关注/取消关注
            case R.id.anchor_tv_attention:
                // Following needs a login; a logged-out user is sent to LoginActivity and no
                // request is made.
                if (!UserHelper.isLogin()) {
                    ArtUtils.startActivity(LoginActivity.class);
                    return;
                }
                // Sends the row's position, u_id and current is_follow as objs[0], objs[1] and
                // objs[2]; case 10004 reads them back at those indices.
                mPresenter.compieFollow(Message.obtain(this, new Object[]{position, ((RecommendAnchorEntity) recommendAnchorAdapter.getItem(position)).u_id,
                        ((RecommendAnchorEntity) recommendAnchorAdapter.getItem(position)).is_follow}));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the home page for the tapped anchor's u_id.
        HomePageActivity.Companion.startActivity(getActivity(), ((RecommendAnchorEntity) recommendAnchorAdapter.getItem(position)).u_id);
    }


    /**
     * Left empty; this fragment takes its data only through handleMessage.
     */
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onRefresh() {
        // Logged in, it asks for page 1 of the user's follow list with "2" and the user id,
        // answered as code 10002; logged out, it stops the spinner at once, since no request is
        // made that could stop it.
        if (UserHelper.isLogin())
            mPresenter.queryFollowAry(Message.obtain(this), 1, "2", UserHelper.getUserID());
        else
            swipeLayout.setRefreshing(false);
    }
}
