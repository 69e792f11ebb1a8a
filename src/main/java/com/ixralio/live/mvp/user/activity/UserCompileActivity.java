/*
 * Lets the user edit their profile. It shows the UserInfoEntity passed in the Intent and sends
 * each change to the presenter through compileInfo as a type code and content: "2" sex, "4"
 * avatar, "5" background and "6" area. Name and signature are edited in other activities, and the
 * new values return through the "event_compileinfo" event. Sex is picked in a popup. Images come
 * from ImageSelectHelper and are sent as Base64. The area picker is built from the list the
 * presenter returns as 10011. Destroying the activity posts a profile event.
 */
package com.ixralio.live.mvp.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonElement;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.MyBaseActivity;
import com.ixralio.live.app.event.EventCompileInfo;
import com.ixralio.live.app.event.EventCompileUserInfo;
import com.ixralio.live.app.utils.ImageSelectHelper;
import com.ixralio.live.app.utils.JsonUtil;
import com.ixralio.live.app.utils.NiceNumTextUtils;
import com.ixralio.live.app.utils.UserHelper;
import com.ixralio.live.mvp.common.entity.AreaEntity;
import com.ixralio.live.mvp.user.entity.LoginUserEntity;
import com.ixralio.live.mvp.user.entity.UserInfoEntity;
import com.ixralio.live.mvp.user.presenter.UserPresenter;
import com.ixralio.live.mvp.user.view.CompileSexPopuWindow;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 编辑个人资料
 *
 */

public class UserCompileActivity extends MyBaseActivity<UserPresenter> {


    @BindView(R.id.compile_iv_icon)
    ImageView compileIvIcon;
    @BindView(R.id.compile_iv_thumb)
    ImageView compileIvThumb;
    @BindView(R.id.compile_tv_name)
    TextView compileTvName;
    @BindView(R.id.compile_tv_address)
    TextView compileTvAddress;
    @BindView(R.id.compile_tv_sex)
    TextView compileTvSex;
    @BindView(R.id.compile_tv_signature)
    TextView compileTvSignature;
    @BindView(R.id.compile_tv_userid)
    TextView compileTvUserid;



    /**
     * Read from the Intent in initData. setUserInfoData, the event handler and the sex listener do
     * nothing with it when it is null.
     */
    UserInfoEntity userInfoEntity;
    /***
     * 从别的页面进来
     */
    public static void startActivity(Context context, UserInfoEntity userInfoEntity){
        // The entity travels as the "userInfo" extra and is read back with getParcelableExtra in
        // initData.
        Intent intent = new Intent(context,UserCompileActivity.class);
        intent.putExtra("userInfo",userInfoEntity);
        context.startActivity(intent);
    }


    /**
     * Type "1" carries a new nickname and "3" a new signature. The entity is updated as well as
     * the label, so opening the editor again starts from the new value.
     */
    @Subscriber(tag = "event_compileinfo")
    public void eventCompileInfo(EventCompileInfo eventCompileInfo){
             if(userInfoEntity==null)
                 return;
            switch (eventCompileInfo.type){
                case "1":
                    if(compileTvName!=null)
                         compileTvName.setText(eventCompileInfo.content);
                    userInfoEntity.nickName = eventCompileInfo.content;
                    break;
                case "3":
                    if(compileTvSignature!=null)
                        compileTvSignature.setText(eventCompileInfo.content);
                    userInfoEntity.signature = eventCompileInfo.content;
                    break;

            }
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        userInfoEntity = getIntent().getParcelableExtra("userInfo");

        setUserInfoData();


    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mine_compile;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public UserPresenter obtainPresenter() {
        return new UserPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 10011:
                // Keeps the area tree for the picker, flattens it into the city and district
                // lists, then opens the picker.
                areaList = (List<AreaEntity>) msg.obj;
                initAreaData();
                setAreaView();
                break;
            case 10012:
                // objs[0] is the type code that compileInfo packed, so this reply knows which edit
                // it answers. Types other than "4" and "6" need no action.
                String type = (String) msg.objs[0];
                switch (type){

                    case "4":
                          JsonElement jsonElement1 = (JsonElement) msg.obj;

                          LoginUserEntity loginUserEntity1 = UserHelper.getUserInfo();
                          if(loginUserEntity1 !=null){
                              // Copies "head_url" from the JSON reply into the saved login user,
                              // so the stored user carries the uploaded avatar.
                              loginUserEntity1.headUrl = JsonUtil.getString(jsonElement1.toString(),"head_url");
                              UserHelper.setUserInfo(loginUserEntity1);
                          }
                          break;

                    case "6":
                        ToastUtils.showShort("修改区域成功");
                        break;
                }
                break;
        }
    }

    private void setUserInfoData(){
        if(userInfoEntity == null)
            return;
        // The avatar is drawn as a circle and the background with a radius of 10, each with its
        // own placeholder.
        ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                ImageConfigImpl.builder().url(userInfoEntity.headUrl).imageView(compileIvIcon).isCircle(true).placeholder(R.mipmap.ic_default_icon).build());

        ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                ImageConfigImpl.builder().url(userInfoEntity.background_pic_url).imageView(compileIvThumb).imageRadius(10).placeholder(R.mipmap.ic_user_compile_default_thumb).build());

        compileTvName.setText(userInfoEntity.nickName);
        compileTvAddress.setText(userInfoEntity.address);

        // 1:男，2：女，0：保密
        if(userInfoEntity.sex.equals("1"))//男
            compileTvSex.setText("男");
        else if(userInfoEntity.sex.equals("2"))
            compileTvSex.setText("女");
        else if(userInfoEntity.sex.equals("0"))
            compileTvSex.setText("保密");

        // The sex label keeps its layout text when sex is not "1", "2" or "0".
        compileTvSignature.setText(userInfoEntity.signature);

        //设置id
        if(userInfoEntity.is_nice ==1){
            // When is_nice is 1, nice_num is shown with two different colours. Otherwise userId is
            // shown with the same colour passed twice.
            compileTvUserid.setText(userInfoEntity.nice_num);
            NiceNumTextUtils.setTextViewStyles(compileTvUserid,"#9702ff","#00ffe4");

        }else{
            compileTvUserid.setText(userInfoEntity.userId);
            NiceNumTextUtils.setTextViewStyles(compileTvUserid,"#999999","#999999");
        }
    }

    private void compileInfo(String type,String content){
        // Type and content go into objs, which handleMessage reads back on case 10012.
        mPresenter.compileUserInfo(Message.obtain(this,new Object[]{type,content}));
    }

    @OnClick({R.id.compile_iv_icon, R.id.compile_iv_thumb, R.id.compile_tv_name, R.id.compile_tv_sex,R.id.compile_tv_address,R.id.compile_tv_signature, 2131296742})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.compile_iv_icon:
                // The request code passed here comes back in the callback to tell avatar from
                // background.
                selectPhoto(PHOTO_SELECT_ICON);
                break;
            case R.id.compile_iv_thumb:
                selectPhoto(PHOTO_SELECT_THUMB);
                break;
            case R.id.compile_tv_name:
                // The edited name returns through the "event_compileinfo" subscriber, not through
                // an activity result.
                CompileNameActivity.startActivity(this,userInfoEntity.nickName);
                break;
            case R.id.compile_tv_sex:
               new CompileSexPopuWindow(this, new CompileSexPopuWindow.CompileSexListener() {
                   @Override
                   public void onSelect(String sex, String showText) {
                       // The sex code is sent first. The label and the entity are then updated
                       // without waiting for the reply.
                       compileInfo("2",sex);
                       if(compileTvSex!=null)
                          compileTvSex.setText(showText);
                        if(userInfoEntity!=null)
                          userInfoEntity.sex = sex;
                   }
               }).showAtLocation(getWindow().getDecorView(),Gravity.BOTTOM,0,0);
                break;
            case R.id.compile_tv_address:
                // The picker opens only when the 10011 reply arrives.
                mPresenter.queryAreaAry(Message.obtain(this),0);
                break;
            case R.id.compile_tv_signature:
                CompileSignatureActivity.startActivity(this,userInfoEntity.signature);
                break;
        }
    }

    /**
     * Each value serves both as the helper's type and as the requestCode matched in the callback.
     */
    private final int PHOTO_SELECT_ICON = 1000;
    private final int PHOTO_SELECT_THUMB = 2000;
    /**
     * Kept in a field so onActivityResult can pass the gallery result on to the helper that
     * started it.
     */
    private ImageSelectHelper mHeaderSelectHelper;
    private void selectPhoto(int type) {
        // One image only, with cropping and preview turned on.
        mHeaderSelectHelper = new ImageSelectHelper(this,type).setMax(1).setEnableCrop(true).setEnablePreview(true).setCallBack(callBack);
        mHeaderSelectHelper.startGallery();
    }

    private ImageSelectHelper.CallBack callBack = new ImageSelectHelper.CallBack() {
        @Override
        public void onResult(List<String> photoList, int requestCode) {
            // An empty or null selection leaves the profile unchanged.
            if (photoList == null || photoList.size() <= 0) return;
            String imageBase64 = null;

            switch (requestCode){
                case PHOTO_SELECT_ICON:

                    // Only the first path is used. It is sent as Base64 under type "4", and the
                    // local file is shown at once without waiting for the server.
                    imageBase64 = ArtUtils.imageToBase64(photoList.get(0));
                    compileInfo("4",imageBase64);

                    ArtUtils.obtainAppComponentFromContext(UserCompileActivity.this).imageLoader().loadImage(UserCompileActivity.this,
                            ImageConfigImpl.builder().imageView(compileIvIcon).url(photoList.get(0)).isCircle(true).build());
                    break;
                case PHOTO_SELECT_THUMB:

                    imageBase64 = ArtUtils.imageToBase64(photoList.get(0));
                    compileInfo("5",imageBase64);

                    ArtUtils.obtainAppComponentFromContext(UserCompileActivity.this).imageLoader().loadImage(UserCompileActivity.this,
                            ImageConfigImpl.builder().imageView(compileIvThumb).url(photoList.get(0)).imageRadius(5).build());
                    break;
            }

        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after a selection was started and only when data is present.
        if (mHeaderSelectHelper != null && data != null) {
            mHeaderSelectHelper.onResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {

        //eventbus
        EventBus.getDefault().post(new EventCompileUserInfo(),"event_compile_userinfo");

        super.onDestroy();

    }


    //选择地区
    //省
    List<AreaEntity> areaList;
    //城市
    ArrayList<ArrayList<AreaEntity>> areaList2  = new ArrayList<>();
    //区县
    ArrayList<ArrayList<ArrayList<AreaEntity>>> areaList3  = new ArrayList<>();

    /**
     * Built once, on the first 10011 reply. Later replies only show it again.
     */
    OptionsPickerView areaView;

    private void initAreaData(){
        if(areaList==null || areaList.isEmpty())
            return;

        // For example, one province with 2 cities of 3 districts each adds one list of 2 to
        // areaList2. It also adds to areaList3 one list holding two lists of 3, matching the
        // indexes the picker uses.
        for (int i = 0; i < areaList.size(); i++) {
            ArrayList<AreaEntity> areaEntities2 = new ArrayList<>();
            ArrayList<ArrayList<AreaEntity>> areaEntities3 = new ArrayList<>();
            areaEntities2.addAll(areaList.get(i).children);
            for (int j = 0; j < areaList.get(i).children.size(); j++) {
                ArrayList<AreaEntity> areaList4 = new ArrayList<>();
                areaList4.addAll(areaList.get(i).children.get(j).children);
                areaEntities3.add(areaList4);
            }
            areaList2.add(areaEntities2);
            areaList3.add(areaEntities3);
        }
    }
    private void setAreaView(){


        // setPicker runs only when the picker is created, so it keeps the lists it was first
        // given.
        if(areaView==null){
            areaView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 and options2 select the province and city. The district index is
                    // then checked against that city's list.
                    List<AreaEntity> districts = areaList.get(options1).children.get(options2).children;
                    // A city with no districts gives size 0. The entity is then null and nothing
                    // is shown or sent.
                    AreaEntity areaEntity3 = options3 >= 0 && options3 < districts.size() ? districts.get(options3) : null;
                    if (areaEntity3 == null) return;
                    // The label joins the province and district names. Only the district's areaId
                    // is sent, under type "6".
                    compileTvAddress.setText(areaList.get(options1).areaName +"  " + areaEntity3.areaName);
                    compileInfo("6",areaEntity3.areaId);
                }
            }).setContentTextSize(18).setTitleSize(20).setTitleText("选择区域")
                    .setOutSideCancelable(true)
                    .setTitleColor(Color.GRAY).setSubmitColor(Color.parseColor("#ffed0f2f")).setCancelColor(Color.BLACK)
                    .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setCancelText("取消").setSubmitText("确认")
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();


            // Provinces, the cities of each province, and the districts of each city fill the
            // picker's three linked columns.
            areaView.setPicker(areaList, areaList2, areaList3);
        }
        areaView.show();

    }
}
