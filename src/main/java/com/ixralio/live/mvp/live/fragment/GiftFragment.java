/*
 * Shows one group of gifts, taken from a GiftEntity passed in the arguments, in a paged
 * GiftChangeView with a CircleIndicator. onCreateView binds the views, registers with EventBus and
 * reads the gift list and its t_id; onStart then hands them to the view. A tapped gift is posted
 * under the "event_gift_message" tag, which every registered GiftFragment receives, and each one
 * whose type differs from the event's calls resetData on its view.
 */
package com.ixralio.live.mvp.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixralio.live.R;
import com.ixralio.live.app.event.EventGift;
import com.ixralio.live.mvp.live.entity.GiftEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.live.view.gift.GiftChangeView;
import com.ixralio.live.mvp.shop.fragment.BaseShopFragment;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.circleindicator.CircleIndicator;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 礼物
 * </pre>
 */
public class GiftFragment extends BaseShopFragment implements GiftChangeView.OnItemClickLister {

    @BindView(R.id.giftChangeView)
    GiftChangeView giftChangeView;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    List<GiftEntity.LiveBean> gifts;
    String mType;
    LivePresenter mPresenter;

    /**
     * The entity goes in as a Serializable under the "gift" key, which onCreateView reads back, so
     * GiftEntity must be Serializable.
     */
    public static GiftFragment newInstance(GiftEntity entity) {
        GiftFragment fragment = new GiftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gift", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gift, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        mPresenter = new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
        // Works only for fragments made by newInstance; without the "gift" argument getArguments
        // or the cast result is null and the next line throws.
        GiftEntity resultListBase = (GiftEntity) getArguments().getSerializable("gift");
        gifts = resultListBase.giftlist;
        mType = resultListBase.t_id;
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Data is pushed in onStart, so it is set again each time the fragment restarts; a null
        // gift list leaves the pager empty.
        if (gifts != null) {
            giftChangeView.setGiftData(gifts, mType, this);
            indicator.setViewPager(giftChangeView);
        }
    }

    @Subscriber(tag = "event_gift_message")
    public void eventGiftMessage(EventGift gift) {
        // The sending fragment gets its own event too; its type matches mType, so only fragments
        // for other types reset.
        if (!gift.type.equals(mType)) {
            giftChangeView.resetData();
        }
    }

    @Override
    public void onItemClick(GiftEntity.LiveBean giftEntity, String type) {
        EventBus.getDefault().post(new EventGift(giftEntity, type), "event_gift_message");
    }
}
