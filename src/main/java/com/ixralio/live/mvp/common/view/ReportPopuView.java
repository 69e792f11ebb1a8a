/*
 * Shows a full-width popup at the bottom of the screen that lists report reasons, with a cancel
 * row added at the end of the list. Tapping a reason sends a report for the object given to the
 * constructor, using the report type, object id and the chosen reason's typeName. The report goes
 * out through a Retrofit call built on each tap. A response with code "200" dismisses the popup;
 * any other code, a missing body or a network failure only shows a toast and leaves the popup
 * open. Dismissing clears the adapter's data and drops the adapter.
 */
package com.ixralio.live.mvp.common.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.BasePopuWindow;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.live.persenter.LiveService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ReportPopuView extends BasePopuWindow implements BaseQuickAdapter.OnItemClickListener, PopupWindow.OnDismissListener {

    ReportAdapter           reportAdapter;
    private Context         mContext;
    private RecyclerView            reportRecyclerView;
    private String mRportType;
    private String mObjectID;

    /**
     * The constructor stores the report type and object id first and then builds the list, so
     * every later submitReport call uses these two values.
     */
    public ReportPopuView(Context mContext, String rportType, String objectID, List<ReportEntity> title) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.UpShowDownDismissAnimation);
        setOnDismissListener(this);
        this.mContext = mContext;
        mRportType = rportType;
        mObjectID = objectID;
        initView(title);
    }

    private void initView(List<ReportEntity> title) {
        // The null is appended to the caller's own list object, not a copy, and the adapter shows
        // it as the cancel row.
        title.add(null);
        View view =  LayoutInflater.from(mContext).inflate(R.layout.view_popu_report,null);
        reportRecyclerView = view.findViewById(R.id.report_recyeler);
        reportRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
       reportAdapter = new ReportAdapter(title) ;
       reportAdapter.setOnItemClickListener(this);
       reportRecyclerView.setAdapter(reportAdapter);

        setContentView(view);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item can only be the cancel row appended in initView, so tapping it closes the
        // popup without sending anything.
        if (reportAdapter.getItem(position)==null)
            dismiss();
        else {
            submitReport(reportAdapter.getItem(position).typeName);
        }
    }

    public void show(View view) {
        // With showAtLocation, the given view only identifies the window to attach to;
        // Gravity.BOTTOM places the popup against that window's bottom edge.
        showAtLocation(view, Gravity.BOTTOM, 0, getHeight());
    }

    /**
    * 提交举报
    */
    private void submitReport(String typeName){
        // The base URL comes from the "api.url" system property and falls back to the literal
        // default when the property is unset.
        Retrofit retrofit=new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "https://api.live-app.example/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
        // The request body carries three pairs: type from the constructor, object_id from the
        // constructor, and content set to the chosen reason's typeName.
        retrofit.create(LiveService.class).submitReport(ApiUtils.getBodyMap("type",mRportType,"object_id",mObjectID,"content",typeName))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Retrofit returns a null body for non-2xx responses and for empty
                        // payloads, so both cases are treated as a failed report.
                        if (response.body() == null) {
                            ToastUtils.showShort("举报失败");
                            return;
                        }
                        // The code is matched as a string, so only exactly "200" counts as
                        // success; any other code shows the server's msg text and keeps the popup
                        // open.
                        switch (response.body().code){
                            case "200":
                                dismiss();
                                ToastUtils.showShort("举报成功");
                                break;
                            default:
                                ToastUtils.showShort(response.body().msg);
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ToastUtils.showShort("举报失败");
                    }
                });
    }




    @Override
    protected Context getContext() {
        return mContext;
    }

    @Override
    public void onDismiss() {
        // Clearing the data and dropping the adapter runs before the base class's dismiss
        // handling.
        reportAdapter.setNewData(null);
        reportAdapter = null;
        super.onDismiss();
    }

    @Override
    protected boolean isCompileBackGround() {
        return true;
    }




    /**
     * Binds each row to its reason's typeName, and binds the null entry to the fixed cancel label.
     */
    private  class ReportAdapter extends BaseQuickAdapter<ReportEntity, BaseViewHolder> {

        public ReportAdapter( List<ReportEntity> data) {
            super(R.layout.item_report_content, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportEntity item) {
            if (item!=null)
                helper.setText(R.id.content_view, item.typeName);
            else
                helper.setText(R.id.content_view, "取消");
            // In the BaseViewHolder API used here, the boolean means "visible", so the vvv view
            // shows on every row except the last one (the cancel row), where it is gone.
            helper.setGone(R.id.vvv,helper.getLayoutPosition()!=getData().size()-1);
        }
    }


}
