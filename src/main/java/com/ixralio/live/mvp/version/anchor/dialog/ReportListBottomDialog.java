/*
 * Bottom dialog that lists report reasons and sends a report for a target. newInstance stores the
 * report type and target id in the arguments. initData reads them, attaches ReportAdapter to the
 * list and asks LivePresenter for the reasons, which arrive through showReportList. Tapping a
 * reason sends it with the type and target id, and showReportResult shows a success toast and
 * closes the dialog.
 */
package com.ixralio.live.mvp.version.anchor.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.library.tool.util.ToastUtils;
import com.ixralio.live.R;
import com.ixralio.live.databinding.BottomReportListBinding;
import com.ixralio.live.mvp.common.entity.ReportEntity;
import com.ixralio.live.mvp.live.persenter.LivePresenter;
import com.ixralio.live.mvp.version.anchor.adapter.ReportAdapter;
import com.ixralio.live.mvp.version.anchor.viewfeature.IReportListView;
import com.ixralio.live.mvp.version.base.BaseFragmentDialog;
import com.ixralio.live.mvp.version.util.DensityUtil;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;

/**
 * <pre>
 * 描述：举报的列表弹出框
 * </pre>
 */
public class ReportListBottomDialog extends BaseFragmentDialog<LivePresenter> implements IReportListView {

    BottomReportListBinding bottomReportListBinding;
    ReportAdapter reportAdapter;
    String type;
    String object_id;


    public static ReportListBottomDialog newInstance(String type,String object_id){
        ReportListBottomDialog dialog = new ReportListBottomDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("object_id",object_id);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bottomReportListBinding = DataBindingUtil.inflate(inflater,R.layout.bottom_report_list,container,false);
        return bottomReportListBinding.getRoot();
    }

    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(getArguments()!=null){
            type = getArguments().getString("type");
            object_id = getArguments().getString("object_id");
        }
        bottomReportListBinding.recyclerReport.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        // The list starts empty, and rows appear only when showReportList replaces the data.
        reportAdapter = new ReportAdapter(null);
        bottomReportListBinding.recyclerReport.setAdapter(reportAdapter);
        mPresenter.queryReport(this);
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
              // Tapping the last row closes the dialog, but the code below still runs, so a
              // non-null item in that row is reported too.
              if(position==reportAdapter.getData().size()-1){
                  dismiss();
              }
            if(reportAdapter ==null || reportAdapter.getItem(position)== null){
                return;
            }
            // Only the reason's typeName is sent, together with type and object_id from the
            // arguments; both stay null if no arguments were set.
            String type_name = reportAdapter.getItem(position).typeName;
            mPresenter.report(this,type,object_id,type_name);

        });
    }

    @Override
    public LivePresenter obtainPresenter() {
        return new LivePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog!=null && dialog.getWindow()!=null) {
            // The dialog is full width and 28% of the screen height, pinned to the bottom: 537 px
            // on a 1920 px screen. Clearing the window background leaves only the layout's own
            // drawing.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DensityUtil.getDisplayHeightPixels() * 0.28f));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }

    @Override
    public void showReportList(List<ReportEntity> reportEntityList) {
        reportAdapter.setNewData(reportEntityList);
    }

    @Override
    public void showReportResult(String msg) {
        // The toast text is fixed; the server's msg is not shown.
        ToastUtils.showShort("举报成功");
        dismiss();
    }
}
