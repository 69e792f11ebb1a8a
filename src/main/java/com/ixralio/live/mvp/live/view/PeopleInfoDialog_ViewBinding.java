/*
 * Binds the views of a PeopleInfoDialog's profile card to the dialog's fields and routes clicks on
 * its action views to the dialog's single onViewClicked method. The constructor looks each view up
 * in the given source view, casts it to the field's type and, for clickable views, keeps a
 * reference here so unbind can remove the listener later. unbind clears the dialog's fields and
 * those listeners and may run only once.
 */
package com.ixralio.live.mvp.live.view;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixralio.live.R;

/**
 * Binds PeopleInfoDialog's views by id: the profile card views and its action buttons.
 * Wires its click handlers; unbind reverses all of it. Every view is required, so a layout
 * missing an id, or holding it on a view of another type, throws here.
 */
public class PeopleInfoDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private PeopleInfoDialog target;

  /**
   * Each of these eleven views gets a click listener in the constructor; they are kept only so
   * unbind can detach it, including views the dialog has no field for.
   */
  private View infoIcIconView;
  private View infoTvFollowView;
  private View infoTvNikenameView;
  private View infoTvReportView;
  private View infoTvPointView;
  private View infoTvNospeakView;
  private View infoTvSelfView;
  private View infoPeopleReportView;
  private View infoTvMessageView;
  private View infoTvKickingView;
  private View infoPeopleBackView;

  @UiThread
  public PeopleInfoDialog_ViewBinding(final PeopleInfoDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.info_ic_icon, "field 'infoIcIcon' and method 'onViewClicked'");
    // Lookup and cast are separate steps so the same found view can both fill the field and
    // receive the listener below.
    target.infoIcIcon = Utils.castView(view, R.id.info_ic_icon, "field 'infoIcIcon'", ImageView.class);
    infoIcIconView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable post runs on
    // the main thread; the flag is shared by all such listeners, so a fast double tap, even across
    // two of these views, reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the one handler can tell the action views apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_tv_nikename, "field 'infoTvNikename' and method 'onViewClicked'");
    target.infoTvNikename = Utils.castView(view, R.id.info_tv_nikename, "field 'infoTvNikename'", TextView.class);
    infoTvNikenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: found and cast in one call, with no listener and nothing to detach
    // later.
    target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.view_live_people_info_iv_medal, "field 'mIvMedal'", ImageView.class);
    target.infoTvPeopleId = Utils.findRequiredViewAsType(source, R.id.info_tv_peopleId, "field 'infoTvPeopleId'", TextView.class);
    target.infoTvSignature = Utils.findRequiredViewAsType(source, R.id.info_tv_signature, "field 'infoTvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_tv_self, "field 'infoTvSelf' and method 'onViewClicked'");
    target.infoTvSelf = Utils.castView(view, R.id.info_tv_self, "field 'infoTvSelf'", TextView.class);
    infoTvSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoTvFansNumber = Utils.findRequiredViewAsType(source, R.id.info_tv_fansNumber, "field 'infoTvFansNumber'", TextView.class);
    target.infoTvFollowNumber = Utils.findRequiredViewAsType(source, R.id.info_tv_followNumber, "field 'infoTvFollowNumber'", TextView.class);
    target.infoTvDiamond = Utils.findRequiredViewAsType(source, R.id.info_tv_diamond, "field 'infoTvDiamond'", TextView.class);
    target.infoTvGold = Utils.findRequiredViewAsType(source, R.id.info_tv_gold, "field 'infoTvGold'", TextView.class);
    target.infoLvOthers = Utils.findRequiredViewAsType(source, R.id.info_lv_others, "field 'infoLvOthers'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.info_tv_point, "field 'infoTvPoint' and method 'onViewClicked'");
    target.infoTvPoint = Utils.castView(view, R.id.info_tv_point, "field 'infoTvPoint'", TextView.class);
    infoTvPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_tv_follow, "field 'infoTvFollow' and method 'onViewClicked'");
    target.infoTvFollow = Utils.castView(view, R.id.info_tv_follow, "field 'infoTvFollow'", TextView.class);
    infoTvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoAnchorOperating = Utils.findRequiredViewAsType(source, R.id.info_anchor_operating, "field 'infoAnchorOperating'", RelativeLayout.class);
    target.infoPeopleOperating = Utils.findRequiredViewAsType(source, R.id.info_people_operating, "field 'infoPeopleOperating'", RelativeLayout.class);
    target.infoIvLevelIcon = Utils.findRequiredViewAsType(source, R.id.info_tv_levelIcon, "field 'infoIvLevelIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.info_people_back, "field 'infoPeopleBack' and method 'onViewClicked'");
    // The back and no-speak views are bound as CheckedTextView, so the dialog can read or set a
    // checked state on them.
    target.infoPeopleBack = Utils.castView(view, R.id.info_people_back, "field 'infoPeopleBack'", CheckedTextView.class);
    infoPeopleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_tv_nospeak, "field 'infoTvNoSpeak' and method 'onViewClicked'");
    target.infoTvNoSpeak = Utils.castView(view, R.id.info_tv_nospeak, "field 'infoTvNoSpeak'", CheckedTextView.class);
    infoTvNospeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views: the dialog has no field for them, so only the listener is set and the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.info_tv_report, "method 'onViewClicked'");
    infoTvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_people_report, "method 'onViewClicked'");
    infoPeopleReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_tv_message, "method 'onViewClicked'");
    infoTvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_tv_kicking, "method 'onViewClicked'");
    infoTvKickingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field before any clearing marks the binding as used up, so every later unbind
    // call throws.
    PeopleInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the dialog's references to its views so the dialog no longer holds the inflated
    // layout through these fields.
    target.infoIcIcon = null;
    target.infoTvNikename = null;
    target.mIvMedal = null;
    target.infoTvPeopleId = null;
    target.infoTvSignature = null;
    target.infoTvSelf = null;
    target.infoTvFansNumber = null;
    target.infoTvFollowNumber = null;
    target.infoTvDiamond = null;
    target.infoTvGold = null;
    target.infoLvOthers = null;
    target.infoTvPoint = null;
    target.infoTvFollow = null;
    target.infoAnchorOperating = null;
    target.infoPeopleOperating = null;
    target.infoIvLevelIcon = null;
    target.infoPeopleBack = null;
    target.infoTvNoSpeak = null;

    // Detaching each listener drops the anonymous listener's reference to the dialog; the stored
    // view is released right after.
    infoIcIconView.setOnClickListener(null);
    infoIcIconView = null;
    infoTvFollowView.setOnClickListener(null);
    infoTvFollowView = null;
    infoTvNikenameView.setOnClickListener(null);
    infoTvNikenameView = null;
    infoTvReportView.setOnClickListener(null);
    infoTvReportView = null;
    infoTvPointView.setOnClickListener(null);
    infoTvPointView = null;
    infoTvNospeakView.setOnClickListener(null);
    infoTvNospeakView = null;
    infoTvSelfView.setOnClickListener(null);
    infoTvSelfView = null;
    infoPeopleReportView.setOnClickListener(null);
    infoPeopleReportView = null;
    infoTvMessageView.setOnClickListener(null);
    infoTvMessageView = null;
    infoTvKickingView.setOnClickListener(null);
    infoTvKickingView = null;
    // The last of the eleven; every view that got a listener in the constructor is detached and
    // released by this point.
    infoPeopleBackView.setOnClickListener(null);
    infoPeopleBackView = null;
  }
}
