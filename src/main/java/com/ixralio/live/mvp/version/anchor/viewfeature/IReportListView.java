/*
 * View callbacks for reporting: one receives the list of report entries, the other a result
 * message string.
 */
package com.ixralio.live.mvp.version.anchor.viewfeature;

import com.ixralio.live.mvp.common.entity.ReportEntity;

import java.util.List;

import me.jessyan.art.mvp.IView;

public interface IReportListView extends IView {
    void showReportList(List<ReportEntity> reportEntity);
    void showReportResult(String message);
}
