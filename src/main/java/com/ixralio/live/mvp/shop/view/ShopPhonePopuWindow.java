/*
 * Bottom sheet that lists phone numbers taken from one comma-separated string; tapping a number
 * closes the sheet and opens the dialer with it. As in the location sheet, rows are added in a
 * task posted from an existing view, so each row can reuse the measured height of the tell row.
 */
package com.ixralio.live.mvp.shop.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixralio.live.R;
import com.ixralio.live.app.base.BasePopuWindow;

/**
 * 电话选择
 */
public class ShopPhonePopuWindow extends BasePopuWindow {
    private Context mContext;
    private TextView tell;
    /**
     * Comma-separated numbers; a null or empty value produces no rows.
     */
    private String mPhone;
    private LinearLayout phoneGroup;

    public ShopPhonePopuWindow(Context mContext,String phone) {
        this.mContext=mContext;
        this.mPhone=phone;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.UpShowDownDismissAnimation);
        initView();
    }

    /**
     * Returns true to the base class hook, as the location sheet does.
     */
    @Override
    protected boolean isCompileBackGround() {
        return true;
    }

    @Override
    protected Context getContext() {
        return mContext;
    }

    private void initView(){
        View view= LayoutInflater.from(mContext).inflate(R.layout.view_shop_phone,null);
        phoneGroup= (LinearLayout) view.findViewById(R.id.phone_group);
        tell= (TextView) view.findViewById(R.id.tell);
        // Posted so the tell row is measured before tell.getHeight() is read for the new rows; run
        // immediately, the height would be 0.
        tell.post(new Runnable() {
            @Override
            public void run() {
                addView();
            }
        });
        setContentView(view);
    }

    private void addView(){
        if (mPhone!=null&&!mPhone.isEmpty()){
            // For example, "123,456" gives two rows, "123" then "456", in that order.
            String[] phones=mPhone.split(",");
            for (int i = 0; i <phones.length; i++) {
                TextView txt=new TextView(mContext);
                txt.setText(phones[i]);
                txt.setTextColor(mContext.getResources().getColor(R.color.phoneTextColor));
                txt.setGravity(Gravity.CENTER);
                // The tag holds the number, which the click handler reads back to build the tel:
                // URI.
                txt.setTag(phones[i]);
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // DIAL only opens the dialer with the number filled in; it does not place
                        // the call.
                        Intent phoneIntent = new Intent(
                                "android.intent.action.DIAL");
                        phoneIntent.setData(Uri.parse("tel:" + v.getTag()));
                        mContext.startActivity(phoneIntent);
                    }
                });
                LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,tell.getHeight());
                txt.setLayoutParams(lp);
                phoneGroup.addView(txt);
            }
        }
    }
}
