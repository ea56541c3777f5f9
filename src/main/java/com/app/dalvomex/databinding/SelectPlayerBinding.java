/*
 * Holds the views of activity_select_player as final fields, each looked up once when the layout
 * is inflated. inflate builds the layout with no parent and fetches every view by ID through find.
 * It wraps the player sheet's view in its own PlayerPickerBinding and passes everything to the
 * constructor in parameter order. find stops inflation with a NullPointerException naming the
 * resource as soon as an ID is absent, so a layout that drops or renames a view fails here rather
 * than at first use. getRoot hands back the CoordinatorLayout that inflate cast the root to.
 */
package com.app.dalvomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlayerPickerBinding;

import com.app.dalvomex.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * The older squad builder's views (activity_select_player): the manager's header, the pitch rows
 * that the code fills, the bench, the list tabs and list with their loading and empty states, save,
 * and the player sheet (a nested binding).
 */
public final class SelectPlayerBinding {
  public final CoordinatorLayout rootLayout;

  public final ImageView ivBack;

  public final CircularImageView civProfile;

  public final TextView tvTeamName;

  public final TextView tvCoachName;

  public final TextView tvWeek;

  public final TextView tvInitialPrice;

  public final LinearLayout llKeeper;

  public final LinearLayout llBack;

  public final LinearLayout llCenterMid;

  public final LinearLayout llForward;

  public final RecyclerView rvSubstitutePlayer;

  public final ImageView ivBackTeam;

  public final TextView tvHot;

  public final TextView tvTeam;

  public final RecyclerView rvTeamAndHotplayer;

  public final TextView emptyStateView;

  public final ProgressBar pbLoading;

  public final Button btnNext;

  public final PlayerPickerBinding playerDetailBottomSheet;

  /**
   * Seven parameters are TextViews and four are LinearLayouts, so two swapped arguments in inflate
   * would still compile and wire the wrong views; keep the order of inflate's find calls in step
   * with this list.
   */
  public SelectPlayerBinding(CoordinatorLayout rootLayout, ImageView ivBack,
      CircularImageView civProfile, TextView tvTeamName, TextView tvCoachName, TextView tvWeek,
      TextView tvInitialPrice, LinearLayout llKeeper, LinearLayout llBack, LinearLayout llCenterMid,
      LinearLayout llForward, RecyclerView rvSubstitutePlayer, ImageView ivBackTeam, TextView tvHot,
      TextView tvTeam, RecyclerView rvTeamAndHotplayer, TextView emptyStateView, ProgressBar pbLoading,
      Button btnNext, PlayerPickerBinding playerDetailBottomSheet) {
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.civProfile = civProfile;
    this.tvTeamName = tvTeamName;
    this.tvCoachName = tvCoachName;
    this.tvWeek = tvWeek;
    this.tvInitialPrice = tvInitialPrice;
    this.llKeeper = llKeeper;
    this.llBack = llBack;
    this.llCenterMid = llCenterMid;
    this.llForward = llForward;
    this.rvSubstitutePlayer = rvSubstitutePlayer;
    this.ivBackTeam = ivBackTeam;
    this.tvHot = tvHot;
    this.tvTeam = tvTeam;
    this.rvTeamAndHotplayer = rvTeamAndHotplayer;
    this.emptyStateView = emptyStateView;
    this.pbLoading = pbLoading;
    this.btnNext = btnNext;
    this.playerDetailBottomSheet = playerDetailBottomSheet;
  }

  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  /** Inflates activity_select_player without a parent. */
  public static SelectPlayerBinding inflate(LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root is returned unattached; the cast below needs
    // the layout's root element to be a CoordinatorLayout, or inflation throws a
    // ClassCastException.
    View root = inflater.inflate(R.layout.activity_select_player, null, false);
    // emptyStateView is read from tv_empty, and the view at player_detail_bottom_sheet is passed
    // to PlayerPickerBinding.bind, so the sheet's own views are looked up inside that view.
    return new SelectPlayerBinding((CoordinatorLayout) root, find(root, R.id.iv_back),
        find(root, R.id.civ_profile), find(root, R.id.tv_teamName), find(root, R.id.tv_coach_name),
        find(root, R.id.tv_week), find(root, R.id.tv_initial_price), find(root, R.id.ll_keeper),
        find(root, R.id.ll_back), find(root, R.id.ll_center_mid), find(root, R.id.ll_forward),
        find(root, R.id.rv_substitute_player), find(root, R.id.iv_back_team), find(root, R.id.tv_hot),
        find(root, R.id.tv_team), find(root, R.id.rv_team_and_hotplayer), find(root, R.id.tv_empty),
        find(root, R.id.pb_loading), find(root, R.id.btn_next),
        PlayerPickerBinding.bind(find(root, R.id.player_detail_bottom_sheet)));
  }

  /** A required view of the layout, or the missing-view error naming its ID. */
  private static <T extends View> T find(View root, int id) {
    // T is inferred from where the result is used, so a view of the wrong class surfaces as a
    // ClassCastException in inflate, not in this method.
    T view = root.findViewById(id);
    if (view == null) {
      // getResourceName turns the numeric ID into its package:type/name form, so the message shows
      // which view is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
