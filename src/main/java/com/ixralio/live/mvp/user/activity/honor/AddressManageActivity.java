/*
 * Collects an address in add or edit mode, checks it and sends it to the presenter, whose replies
 * come back through handleMessage. On the first tap, the region field loads the whole area tree
 * from the presenter. The tree is flattened into the three index-aligned lists the options picker
 * needs, and one picker is then reused. A picker selection sets areaId, which save requires. The
 * same success reply serves add, edit and delete, so each of them ends the screen the same way.
 */
package com.ixralio.live.mvp.user.activity.honor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import anet.channel.util.StringUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.event.EventAddressInfo;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.utils.VerificationUtils;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.user.entity.AddressEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

/**
 * 收货地址 添加(type 1) / 编辑(type 2). Consignee, phone, region (province / city / district picker
 * over the full area tree), street address and the default flag; edit mode can also delete the
 * address. After a save or delete the address list is told through
 * "event_user_address_manage_message" and the screen closes.
 */
public class AddressManageActivity extends MyBaseActivity<UserPresenter> {

    EditText mEtName;
    EditText mEtMobile;
    TextView mTvArea;
    EditText mEtAddress;
    CheckBox mCbDefault;

    /**
     * 1 添加 2 编辑
     */
    private int type;
    /**
     * Read from the intent extra. It is null when adding; delete then stays hidden and save always
     * adds.
     */
    private AddressEntity.AddressBean addressBean;
    /**
     * District chosen in the picker (or the edited address's area).
     */
    private String areaId;

    /**
     * Null until the first area reply; the region field's click listener uses that null to choose
     * between requesting the tree and showing the picker.
     */
    private List<AreaEntity> areaList;
    /**
     * Cities per province: entry i holds the children of areaList entry i.
     */
    private ArrayList<ArrayList<AreaEntity>> areaList2 = new ArrayList<>();
    /**
     * Districts per city: entry i, j holds the children of city j of province i.
     */
    private ArrayList<ArrayList<ArrayList<AreaEntity>>> areaList3 = new ArrayList<>();
    private OptionsPickerView areaView;

    /**
     * @param bean the address to edit, null when adding
     * @param type 1 添加 2 编辑
     */
    public static void startActivity(Context context, AddressEntity.AddressBean bean, int type) {
        Intent intent = new Intent(context, AddressManageActivity.class);
        intent.putExtra("address", bean);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_address_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra counts as add mode.
        type = getIntent().getIntExtra("type", 1);
        addressBean = (AddressEntity.AddressBean) getIntent().getSerializableExtra("address");
        setTitle(type == 2 ? "编辑收货地址" : "添加收货地址");
        mEtName = findViewById(R.id.activity_address_manage_et_name);
        mEtMobile = findViewById(R.id.activity_address_manage_et_mobile);
        mTvArea = findViewById(R.id.activity_address_manage_tv_area);
        mEtAddress = findViewById(R.id.activity_address_manage_et_address);
        mCbDefault = findViewById(R.id.activity_address_manage_cb_default);
        View delete = findViewById(R.id.activity_address_manage_tv_delete);

        // Prefilling areaId here lets an edited address be saved without opening the picker again.
        if (type == 2 && addressBean != null) {
            mEtName.setText(addressBean.name);
            mEtMobile.setText(addressBean.mobile);
            mTvArea.setText(addressBean.area_name);
            mEtAddress.setText(addressBean.address);
            // Only the string "1" counts as default, matching the value save sends.
            mCbDefault.setChecked("1".equals(addressBean.is_default));
            areaId = addressBean.area_id;
            delete.setVisibility(View.VISIBLE);
        } else {
            delete.setVisibility(View.GONE);
        }

        mTvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArtUtils.hideSoftKeyboard(AddressManageActivity.this);
                if (areaList == null) {
                    // The picker opens once the area tree has arrived.
                    mPresenter.queryAllArea(Message.obtain(AddressManageActivity.this));
                } else {
                    showAreaView();
                }
            }
        });
        findViewById(R.id.activity_address_manage_bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards a tap when no address was passed in.
                if (addressBean != null) {
                    mPresenter.deleteAddress(Message.obtain(AddressManageActivity.this), addressBean.id);
                }
            }
        });
    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10060: // 全部区域
                areaList = (List<AreaEntity>) msg.obj;
                // initAreaData must run before showAreaView so the city and district lists line up
                // with the provinces the picker shows.
                initAreaData();
                showAreaView();
                break;
            case 10058: // 添加 / 编辑 / 删除成功
                EventBus.getDefault().post(new EventAddressInfo(), "event_user_address_manage_message");
                finish();
                break;
        }
    }

    private void save() {
        // Fields are checked in screen order, and the first problem ends the save with a toast;
        // nothing is sent until all of them pass.
        String name = mEtName.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }
        String mobile = mEtMobile.getText().toString().trim();
        if (StringUtils.isBlank(mobile) || !VerificationUtils.isMobilePhone(mobile)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // areaId is set only by the edit prefill or a picker selection, so a new address needs the
        // picker first.
        if (StringUtils.isBlank(areaId)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        String address = mEtAddress.getText().toString().trim();
        if (StringUtils.isBlank(address)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        String isDefault = mCbDefault.isChecked() ? "1" : "0";
        // Same condition as the prefill in initData, so type 2 without an address falls back to
        // adding.
        if (type == 2 && addressBean != null) {
            mPresenter.editAddress(Message.obtain(this), addressBean.id, name, mobile, areaId, address, isDefault);
        } else {
            mPresenter.addAddress(Message.obtain(this), name, mobile, areaId, address, isDefault);
        }
    }

    /**
     * Builds the city and district levels index-aligned with the provinces, as the picker needs.
     */
    private void initAreaData() {
        // Clearing first keeps the lists aligned with areaList if this runs again, instead of
        // appending a second copy.
        areaList2.clear();
        areaList3.clear();
        if (areaList == null) {
            return;
        }
        for (AreaEntity province : areaList) {
            ArrayList<AreaEntity> cities = new ArrayList<>();
            ArrayList<ArrayList<AreaEntity>> districts = new ArrayList<>();
            // A province with no children still gets an empty city list and an empty district
            // list, which keeps every later index in step.
            if (province.children != null) {
                for (AreaEntity city : province.children) {
                    cities.add(city);
                    ArrayList<AreaEntity> cityDistricts = new ArrayList<>();
                    if (city.children != null) {
                        cityDistricts.addAll(city.children);
                    }
                    districts.add(cityDistricts);
                }
            }
            areaList2.add(cities);
            areaList3.add(districts);
        }
    }

    private void showAreaView() {
        // With no tree, or an empty one, the tap does nothing.
        if (areaList == null || areaList.isEmpty()) {
            return;
        }
        // The picker is built and given its data once; later taps only show it again.
        if (areaView == null) {
            areaView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    AreaEntity province = areaList.get(options1);
                    // Example: a province with no cities gives a null city; the short-circuit then
                    // skips the district lookup, and the province itself becomes the area.
                    AreaEntity city = areaList2.get(options1).isEmpty() ? null : areaList2.get(options1).get(options2);
                    AreaEntity district = city == null || areaList3.get(options1).get(options2).isEmpty()
                            ? null : areaList3.get(options1).get(options2).get(options3);
                    // The deepest level chosen is the address's area.
                    AreaEntity area = district != null ? district : city != null ? city : province;
                    areaId = area.areaId;
                    // Names are joined with no separator. For example, province P and city C with
                    // no districts give the label "PC" and C's areaId.
                    StringBuilder text = new StringBuilder(province.areaName);
                    if (city != null) text.append(city.areaName);
                    if (district != null) text.append(district.areaName);
                    mTvArea.setText(text.toString());
                }
            }).setContentTextSize(18).setTitleSize(20).setTitleText("选择区域")
                    .setOutSideCancelable(true)
                    .setTitleColor(Color.GRAY).setSubmitColor(Color.parseColor("#ffed0f2f")).setCancelColor(Color.BLACK)
                    .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setCancelText("取消").setSubmitText("确认")
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
            // setPicker takes the three levels in order; the index alignment built by initAreaData
            // is what makes options2 and options3 valid indexes.
            areaView.setPicker(areaList, areaList2, areaList3);
        }
        areaView.show();
    }
}
