/*
 * Lists bank accounts by bank name and number, each with an edit icon whose action depends on the
 * type given to the constructor. Type 1 opens EditBankInfoActivity. Types 2 and 3 both open
 * EditMemberBankInfoActivity, passing mode 2 or 4 respectively. Any other type makes the tap do
 * nothing.
 */
package com.ixralio.live.mvp.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixralio.live.R;
import com.ixralio.live.mvp.shop.activity.manage.EditBankInfoActivity;
import com.ixralio.live.mvp.shop.entity.BankEntity;
import com.ixralio.live.mvp.user.activity.member.EditMemberBankInfoActivity;

public class ShopBankAdapter extends BaseQuickAdapter<BankEntity, BaseViewHolder> {
    /**
     * Set once in the constructor; it decides both the icon's visibility and where a tap leads.
     */
    private int type = 0;

    public ShopBankAdapter(int type) {
        super(R.layout.item_shop_bank);
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final BankEntity item) {
        holder.setText(R.id.bank_tv_name, item.bank_name)
                .setText(R.id.bank_tv_number, item.bank_num);
        // The icon is visible for every type except 1.
        holder.setVisible(R.id.item_shop_bank_iv_edit, type != 1);

        ImageView img = holder.getView(R.id.item_shop_bank_iv_edit);
        // A new listener is attached on every bind, so a recycled row always opens the item
        // currently bound to it; item.id selects the record to edit.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        EditBankInfoActivity.startActivity(mContext, item.id);
                        break;
                    case 2:
                        EditMemberBankInfoActivity.startActivity(mContext, item.id, 2);
                        break;
                    case 3:
                        EditMemberBankInfoActivity.startActivity(mContext, item.id, 4);
                        break;
                }
            }
        });
    }

}
