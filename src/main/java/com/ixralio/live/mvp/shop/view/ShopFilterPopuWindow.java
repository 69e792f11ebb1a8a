/*
 * Shows a drop-down filter panel with two independently toggled options, ordinary and integral.
 * Tapping an option flips its flag and restyles that option's background, text colours and tick.
 * The confirm button turns the pair of flags into a single sort code for the listener and closes
 * the popup. Tapping outside the panel closes it without reporting anything. The popup's dismiss
 * listener forwards every close to the listener.
 */
package com.ixralio.live.mvp.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralio.live.R;

public class ShopFilterPopuWindow extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener {


    private Context mContext;
    private ShopFilterListener listener;
    /**
     * Both options start unchecked when the popup is built, and they keep their state across shows
     * because no method resets them.
     */
    boolean isOrdinaryCheck = false,isIntegralCheck =false;
    LinearLayout filterGroup;
    RelativeLayout ordinaryGroup,integralGroup;
    TextView ordinaryTitle,ordinaryContent,integralTitle,integralContent;
    ImageView ordinaryCheck,integralCheck;
    public ShopFilterPopuWindow(Context context, ShopFilterListener listener) {
        this.mContext = context;
        this.listener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // This height is only a starting value; showAsDropDown recalculates it on API 24 and
        // above.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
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

    @Override
    public void onClick(View v) {
        // Option taps toggle their own flag and restyle; only filterNext reports a value and
        // closes.
        switch (v.getId()){
            case R.id.ordinaryGroup:
                isOrdinaryCheck = !isOrdinaryCheck;
                compileOrdinaryView(isOrdinaryCheck);
                break;
            case R.id.integralGroup:
                isIntegralCheck = !isIntegralCheck;
                compileIntegralView(isIntegralCheck);
                break;
            case R.id.filterNext:
                if(listener!=null){
                    // Example: with only ordinary checked, both tests here and the integral test
                    // below are false, so "0" is sent.
                    if((isIntegralCheck&&isOrdinaryCheck)||(!isIntegralCheck&&!isOrdinaryCheck)){
                        //两个都选择或者都没有选择的时候返回"-1"
                        listener.onSelectSort("-1");
                    } else if(isIntegralCheck){
                        listener.onSelectSort("1");
                    } else {
                        listener.onSelectSort("0");
                    }
                }
                // Closes even when no listener is set, and the close also triggers onDismiss.
                dismiss();
                break;

        }
    }

    /**
     * Applies the checked look (selected background, red text, visible tick) or the unchecked look
     * (normal background, black text, hidden tick).
     */
    private void compileOrdinaryView(boolean select){
        ordinaryGroup.setBackgroundResource(select?R.drawable.shape_shop_filter_select_bg:R.drawable.shape_shop_filter_normal_bg);
        ordinaryTitle.setTextColor(select? Color.parseColor("#ed0f2f"):Color.BLACK);
        ordinaryContent.setTextColor(select?Color.parseColor("#ed0f2f"):Color.BLACK);
        ordinaryCheck.setVisibility(select? View.VISIBLE:View.GONE);
    }

    /**
     * Same styling as compileOrdinaryView, applied to the integral option.
     */
    private void compileIntegralView(boolean select){
        integralGroup.setBackgroundResource(select?R.drawable.shape_shop_filter_select_bg:R.drawable.shape_shop_filter_normal_bg);
        integralTitle.setTextColor(select? Color.parseColor("#ed0f2f"):Color.BLACK);
        integralContent.setTextColor(select?Color.parseColor("#ed0f2f"):Color.BLACK);
        integralCheck.setVisibility(select? View.VISIBLE:View.GONE);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_shop_filter, null);
        // The touchView area outside the panel closes the popup without sending a sort code.
        view.findViewById(R.id.touchView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.filterNext).setOnClickListener(this);
        // filterGroup is the panel that slides in when showAsDropDown runs.
        filterGroup = view.findViewById(R.id.filterGroup);
        ordinaryGroup = (RelativeLayout) view.findViewById(R.id.ordinaryGroup);
        ordinaryGroup.setOnClickListener(this);
        integralGroup = (RelativeLayout) view.findViewById(R.id.integralGroup);
        integralGroup.setOnClickListener(this);
        ordinaryTitle = view.findViewById(R.id.ordinaryTitle);
        ordinaryContent = view.findViewById(R.id.ordinaryContent);
        integralTitle = view.findViewById(R.id.integralTitle);
        integralContent = view.findViewById(R.id.integralContent);
        ordinaryCheck = view.findViewById(R.id.ordinaryCheck);
        integralCheck = view.findViewById(R.id.integralCheck);
        setContentView(view);
    }


    /**
     * Unlike the category popup, this reads the resources' display metrics rather than the real
     * screen metrics, so the bottom limit can differ from the physical screen bottom.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a metrics height of 2200 px and an anchor bottom of 350 px give an 1850 px
            // popup.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            this.setHeight(h);
        }
        super.showAsDropDown(anchor);
        if (filterGroup != null) {
            Animation topAnimation = AnimationUtils.loadAnimation(mContext, R.anim.set_up_to_down);
            filterGroup.startAnimation(topAnimation);
        }
    }
    /**
     * onSelectSort receives "-1", "0" or "1"; onDismiss fires on every close, including after
     * confirming.
     */
    public interface ShopFilterListener {
        void onDismiss();

        void onSelectSort(String sort);

    }
}
