/*
 * Builds the report popup in its constructor: a title, a list of reasons and a cancel row set as
 * the content view of a BasePopuWindow. Tapping a reason sends one asynchronous Retrofit call
 * through the app's repository manager, using the type and object id fixed at construction. The
 * result is reported only by a toast: a success code closes the popup, while anything else leaves
 * it open so another reason can be tried. getContext and isCompileBackGround supply values the
 * base class asks for.
 */
package com.ixralio.live.mvp.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.app.base.BasePopuWindow;
import com.ixralio.live.mvp.api.ApiUtils;
import com.ixralio.live.mvp.common.entity.BaseResponse;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.live.persenter.LiveService;
import com.ixralio.live.mvp.version.anchor.adapter.ReportAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 举报: bottom popup listing the report reasons (App/get_reporttypelist). Tapping a reason posts
 * App/add_report {type, object_id, content = reason name} and closes on success ("举报成功").
 * type is "1" for an anchor and "4" for any other user; objectId is the reported user.
 */
public class PlayerReportView extends BasePopuWindow {

    /**
     * Used for building views, reading density and obtaining the app component for the network
     * call.
     */
    private final Context mContext;
    private final boolean isCompileBackGround;
    /**
     * Sent as "type" with every report from this popup.
     */
    private final String mReportType;
    /**
     * Sent as "object_id", identifying who is reported.
     */
    private final String mObjectId;

    /**
     * @param isCompileBackGround whether the window behind is dimmed while the popup shows
     */
    public PlayerReportView(Context context, boolean isCompileBackGround, String reportType, String objectId, List<ReportEntity> reportList) {
        // Fields are assigned before initView because initView reads mContext.
        this.mContext = context;
        this.isCompileBackGround = isCompileBackGround;
        this.mReportType = reportType;
        this.mObjectId = objectId;
        // Full width with height from content, so the popup grows with the number of reasons.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.UpShowDownDismissAnimation);
        initView(reportList);
    }

    private void initView(List<ReportEntity> reportList) {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(mContext);
        title.setText("举报");
        title.setTextColor(0xFF999999);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // A copy goes to the adapter so later changes to the caller's list do not affect it; a
        // null list shows no reasons.
        final ReportAdapter reportAdapter = new ReportAdapter(reportList == null ? new ArrayList<>() : new ArrayList<>(reportList));
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is null-checked, so a tap on a position without an item sends nothing.
            ReportEntity entity = reportAdapter.getItem(position);
            if (entity != null) {
                // The reason's name, not an id, is sent as the report content.
                submitReport(entity.typeName);
            }
        });
        recyclerView.setAdapter(reportAdapter);
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View gap = new View(mContext);
        gap.setBackgroundColor(0xFFF2F2F2);
        root.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (6 * density)));
        TextView cancel = new TextView(mContext);
        cancel.setText("取消");
        cancel.setTextColor(0xFF333333);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cancel.setGravity(Gravity.CENTER);
        // Closes without sending anything.
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        setContentView(root);
    }

    public void show(View view) {
        // Shows the popup at the bottom of the window that contains view, with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 提交举报
     */
    private void submitReport(String typeName) {
        // Each tap builds a new service and enqueues a separate request, so the response arrives
        // asynchronously.
        ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager()
                .createRetrofitService(LiveService.class)
                .submitReport(ApiUtils.getBodyMap("type", mReportType, "object_id", mObjectId, "content", typeName))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        BaseResponse body = response.body();
                        // Success needs a parsed body whose code is the string "200"; an HTTP 200
                        // carrying another code falls through to the error toast.
                        if (body != null && "200".equals(body.code)) {
                            ToastUtils.showShort("举报成功");
                            dismiss();
                        } else {
                            // Shows the server message when one exists, otherwise a generic
                            // failure text; the popup stays open.
                            ToastUtils.showShort(body != null && body.msg != null ? body.msg : "举报失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Network or parsing failure: the popup stays open so the user can retry.
                        ToastUtils.showShort("举报失败");
                    }
                });
    }

    @Override
    protected Context getContext() {
        return mContext;
    }

    @Override
    protected boolean isCompileBackGround() {
        return isCompileBackGround;
    }
}
