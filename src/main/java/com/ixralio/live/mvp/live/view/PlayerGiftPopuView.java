/*
 * Shows the gift panel as a bottom DialogFragment whose tabs and pager pages are built from the
 * categories passed to setData. setData must run before the view is built, because buildView reads
 * mGiftTypes once to create one tab and one GiftFragment page per category. The pages report the
 * tapped gift over the EventBus tag this class subscribes to. The send button hands that last
 * selection to the listener. Registration happens in onCreateView and is undone in onDestroyView,
 * so selections arrive only while the view exists. compileDiamond can refresh the coin and point
 * labels at any time; before the view exists it only stores the values.
 */
package com.ixralio.live.mvp.live.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventGift;
import com.ixralio.live.mvp.common.adapter.FragmentAdapter;
import com.ixralio.live.mvp.live.entity.GiftEntity;
import com.ixralio.live.mvp.live.fragment.GiftFragment;
import com.ixralio.live.mvp.user.activity.RechargeActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 礼物面板: bottom sheet with one page of gifts per gift category (Live/get_giftlist1), the
 * user's coin balance and points, a recharge link and the send button. The chosen gift comes from
 * the pages through event_gift_message; sending hands it to the listener together with the
 * category t_id, which is the pay type ("1" coins, "2" points).
 */
public class PlayerGiftPopuView extends DialogFragment {

    public interface PlayerGiftListener {
        /**
         * payType is whatever type string the last selection event carried.
         */
        void onSendGift(GiftEntity.LiveBean bean, String payType);
    }

    /**
     * Only GiftEntity items from setData end up here, in the same order as the tabs and pages.
     */
    private List<GiftEntity> mGiftTypes = new ArrayList<>();
    private String mBalance;
    private String mIntegral;
    private PlayerGiftListener mListener;

    /**
     * Last gift picked on any page; it is not cleared in onDestroyView, so it survives a view
     * rebuild.
     */
    private GiftEntity.LiveBean mSelectGift;
    private String mSelectType;

    private TextView mBalanceView;
    private TextView mIntegralView;
    /**
     * Index i matches page i of the pager, which selectTab relies on when recolouring.
     */
    private final List<TextView> mTabViews = new ArrayList<>();
    private ViewPager mViewPager;

    public PlayerGiftPopuView() {
    }

    /**
     * @param gifts    the gift categories (List of GiftEntity) as answered by queryGiftAry
     * @param balance  coin balance shown in the panel
     * @param integral points shown in the panel
     */
    public void setData(List<?> gifts, String balance, String integral, PlayerGiftListener listener) {
        // Null lists and non-GiftEntity items are skipped; [GiftEntity, "x", null] leaves one
        // category.
        mGiftTypes.clear();
        if (gifts != null) {
            for (Object item : gifts) {
                if (item instanceof GiftEntity) {
                    mGiftTypes.add((GiftEntity) item);
                }
            }
        }
        // An already built view is not rebuilt here; the new values show on the next buildView or
        // compileDiamond.
        mBalance = balance;
        mIntegral = integral;
        mListener = listener;
    }

    /**
     * 更新余额与积分; a null value keeps what is shown.
     */
    public void compileDiamond(String balance, String integral) {
        // showMoney does nothing while the label views are null, so the values are kept for the
        // next build.
        if (balance != null) mBalance = balance;
        if (integral != null) mIntegral = integral;
        showMoney();
    }

    @Subscriber(tag = "event_gift_message")
    public void eventGiftMessage(EventGift gift) {
        // Each event replaces the previous choice, so sending always uses the most recent tap from
        // any category.
        mSelectGift = gift.bean;
        mSelectType = gift.type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Paired with unregister in onDestroyView; registering again after a rebuild is balanced
        // by that unregister.
        EventBus.getDefault().register(this);
        return buildView();
    }

    private View buildView() {
        android.content.Context context = requireContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6161823);
        float radius = 12 * density;
        // The radii array holds x/y pairs for top-left, top-right, bottom-right and bottom-left,
        // so only the top corners are rounded.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        root.setBackground(background);

        // 分类
        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        int pad = (int) (12 * density);
        tabs.setPadding(pad, pad, pad, 0);
        // Cleared because buildView runs again whenever the view is re-created, and old tabs would
        // otherwise stay in the list.
        mTabViews.clear();
        for (int i = 0; i < mGiftTypes.size(); i++) {
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(mGiftTypes.get(i).type_name);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(0, 0, pad, 0);
            // Tapping a tab only moves the pager; the recolouring happens in onPageSelected.
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            tabs.addView(tab);
            mTabViews.add(tab);
        }
        root.addView(tabs);

        // 礼物
        mViewPager = new ViewPager(context);
        // A ViewPager created in code has no id, and one hosting fragment pages needs a real id
        // for them to attach under.
        mViewPager.setId(View.generateViewId());
        List<Fragment> pages = new ArrayList<>();
        for (GiftEntity type : mGiftTypes) {
            pages.add(GiftFragment.newInstance(type));
        }
        // The child fragment manager ties the gift pages to this dialog's lifecycle instead of the
        // activity's.
        mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), pages));
        // Keeping every page alive preserves each page's state when switching tabs; max(1, …)
        // avoids 0 for an empty list, since ViewPager's minimum limit is 1.
        mViewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        root.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (230 * density)));
        // onPageSelected does not fire for the initial page, so the first tab is coloured by hand;
        // with no categories this does nothing.
        selectTab(0);

        // 余额 / 充值 / 赠送
        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(pad, pad / 2, pad, pad);
        mBalanceView = smallText(context);
        bottom.addView(mBalanceView);
        mIntegralView = smallText(context);
        mIntegralView.setPadding(pad, 0, 0, 0);
        bottom.addView(mIntegralView);
        TextView recharge = smallText(context);
        recharge.setText("充值 >");
        recharge.setTextColor(0xFFFFDD53);
        recharge.setPadding(pad, 0, 0, 0);
        recharge.setOnClickListener(v -> ArtUtils.startActivity(RechargeActivity.class));
        bottom.addView(recharge);
        // A zero-width spacer with weight 1 takes the free space and pushes the send button to the
        // right edge.
        bottom.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        TextView send = new TextView(context);
        send.setText("赠送");
        send.setTextColor(Color.WHITE);
        send.setGravity(Gravity.CENTER);
        send.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        GradientDrawable sendBackground = new GradientDrawable();
        sendBackground.setColor(0xFFFF5A7A);
        sendBackground.setCornerRadius(16 * density);
        send.setBackground(sendBackground);
        send.setOnClickListener(v -> sendGift());
        bottom.addView(send);
        root.addView(bottom);

        // The label views exist only now, so the stored balance and points are written here.
        showMoney();
        return root;
    }

    private TextView smallText(android.content.Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return textView;
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabViews.size(); i++) {
            // The selected tab turns pink and all the others grey.
            mTabViews.get(i).setTextColor(i == position ? 0xFFFF5A7A : 0xFFBBBBBB);
        }
    }

    private void showMoney() {
        if (mBalanceView != null) {
            // A missing value displays as "0".
            mBalanceView.setText("余额: " + (mBalance == null ? "0" : mBalance));
        }
        if (mIntegralView != null) {
            mIntegralView.setText("积分: " + (mIntegral == null ? "0" : mIntegral));
        }
    }

    private void sendGift() {
        // Without a prior selection event, nothing is sent and a hint is shown.
        if (mSelectGift == null) {
            ToastUtils.showShort("请选择礼物");
            return;
        }
        if (mListener != null) {
            // The panel stays open after sending, so several gifts can be sent in a row.
            mListener.onSendGift(mSelectGift, mSelectType);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) return;
        // Anchored to the bottom at full width with wrap-content height; dimming is 0 so the room
        // stays fully visible behind the panel.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.0f;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.UpShowDownDismissAnimation;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        // After the views are nulled, a later compileDiamond only updates the stored strings.
        EventBus.getDefault().unregister(this);
        mBalanceView = null;
        mIntegralView = null;
        mViewPager = null;
        super.onDestroyView();
    }
}
