/*
 * Maps this package's layout resources to their data binding classes, so a binding can be built
 * for a view inflated from one of those layouts. A static table turns each R.layout id into a
 * small local key from 1 to 46. The single-view getDataBinder switches on that key, checks the
 * root view's tag against the tag strings listed for that layout, and constructs the matching
 * binding class. The reverse direction, from a tag string back to an R.layout id, goes through a
 * separate map that is filled the first time getLayoutId reaches it. Layout ids and tags outside
 * the tables give null or 0 rather than an error; exceptions are raised only for a known layout
 * whose view has no tag or a tag that matches none of its variants.
 */
package com.zenlevio.android_med_utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.android_med_utils.databinding.ActivityBaseCameraBindingImpl;
import com.zenlevio.android_med_utils.databinding.ActivityBaseSquareCameraBindingImpl;
import com.zenlevio.android_med_utils.databinding.CalendarCustomViewLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.CalendarGridDaysLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.CalendarWeeksLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.CalendarWeeksLayoutEnglishBindingImpl;
import com.zenlevio.android_med_utils.databinding.ChooseConsultationDialogLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.ChooseTimeItemBindingImpl;
import com.zenlevio.android_med_utils.databinding.ConfirmImageCardBindingImpl;
import com.zenlevio.android_med_utils.databinding.CustomCalendarDayLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.CustomProgressDialogBindingImpl;
import com.zenlevio.android_med_utils.databinding.CustomProgressDialogMedcareBindingImpl;
import com.zenlevio.android_med_utils.databinding.CustomProgressDialogTwoBindingImpl;
import com.zenlevio.android_med_utils.databinding.CustomProgressLoadingDialogBindingImpl;
import com.zenlevio.android_med_utils.databinding.DateBottomSheetFragmentLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.EventExchangeItemBindingImpl;
import com.zenlevio.android_med_utils.databinding.EventExchangeListViewBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentBaseWebViewBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentBottomSheetDialogBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentBottomSheetDialogBindingLandImpl;
import com.zenlevio.android_med_utils.databinding.FragmentCheckPermissionResultBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentCheckResponseResultBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentChooseTimeBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentCustomSpinnerBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentDateDialogBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentEditBottomSheetDialogBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentMedNetCareDateDialogBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentPhotoReplaceBottomSheetBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentPreviewImageDialogBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentTimeBottomSheetDialogBindingImpl;
import com.zenlevio.android_med_utils.databinding.FragmentZoomImageAndDownloadDialogBindingImpl;
import com.zenlevio.android_med_utils.databinding.ListSpinnerBottomSheetLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.MedCareChooseDateLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.MostRelatedIncludeLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.MostRelatedItemLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.NewCalendarCustomViewLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.NewNeedToLogintViewLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.NotOwnerLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.PreviewImageItemCardBindingImpl;
import com.zenlevio.android_med_utils.databinding.ProgressLoadingViewLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.ProgressLoadingViewMedcareLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.ReportRenameDialogBindingImpl;
import com.zenlevio.android_med_utils.databinding.RtcVideoLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.ThisOwnerLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.UploadImageCustomLayoutBindingImpl;
import com.zenlevio.android_med_utils.databinding.UploadImageItemBindingImpl;
import com.zenlevio.android_med_utils.databinding.UserInputCustomLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three lookups in step: the R.layout-to-key table, the cases of the single-view
 * getDataBinder, and the tag-to-layout map in InnerLayoutIdLookup. Adding a layout takes a new
 * positive constant, a put in each table and a case with its tag string. Leaving one out makes
 * that layout's binding come back null, or its tag resolve to 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys run from 1 to 46 with no gaps or repeats. Zero must stay unused, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as an unknown
   * layout; a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBASECAMERA = 1;

  private static final int LAYOUT_ACTIVITYBASESQUARECAMERA = 2;

  private static final int LAYOUT_CALENDARCUSTOMVIEWLAYOUT = 3;

  private static final int LAYOUT_CALENDARGRIDDAYSLAYOUT = 4;

  private static final int LAYOUT_CALENDARWEEKSLAYOUT = 5;

  private static final int LAYOUT_CALENDARWEEKSLAYOUTENGLISH = 6;

  private static final int LAYOUT_CHOOSECONSULTATIONDIALOGLAYOUT = 7;

  private static final int LAYOUT_CHOOSETIMEITEM = 8;

  private static final int LAYOUT_CONFIRMIMAGECARD = 9;

  private static final int LAYOUT_CUSTOMCALENDARDAYLAYOUT = 10;

  private static final int LAYOUT_CUSTOMPROGRESSDIALOG = 11;

  private static final int LAYOUT_CUSTOMPROGRESSDIALOGMEDCARE = 12;

  private static final int LAYOUT_CUSTOMPROGRESSDIALOGTWO = 13;

  private static final int LAYOUT_CUSTOMPROGRESSLOADINGDIALOG = 14;

  private static final int LAYOUT_DATEBOTTOMSHEETFRAGMENTLAYOUT = 15;

  private static final int LAYOUT_EVENTEXCHANGEITEM = 16;

  private static final int LAYOUT_EVENTEXCHANGELISTVIEW = 17;

  private static final int LAYOUT_FRAGMENTBASEWEBVIEW = 18;

  /**
   * One key covers both the portrait and the landscape variant of fragment_bottom_sheet_dialog,
   * because both share one R.layout id; the switch tells them apart by tag alone.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETDIALOG = 19;

  private static final int LAYOUT_FRAGMENTCHECKPERMISSIONRESULT = 20;

  private static final int LAYOUT_FRAGMENTCHECKRESPONSERESULT = 21;

  private static final int LAYOUT_FRAGMENTCHOOSETIME = 22;

  private static final int LAYOUT_FRAGMENTCUSTOMSPINNER = 23;

  private static final int LAYOUT_FRAGMENTDATEDIALOG = 24;

  private static final int LAYOUT_FRAGMENTEDITBOTTOMSHEETDIALOG = 25;

  private static final int LAYOUT_FRAGMENTMEDNETCAREDATEDIALOG = 26;

  private static final int LAYOUT_FRAGMENTPHOTOREPLACEBOTTOMSHEET = 27;

  private static final int LAYOUT_FRAGMENTPREVIEWIMAGEDIALOG = 28;

  private static final int LAYOUT_FRAGMENTTIMEBOTTOMSHEETDIALOG = 29;

  private static final int LAYOUT_FRAGMENTZOOMIMAGEANDDOWNLOADDIALOG = 30;

  private static final int LAYOUT_LISTSPINNERBOTTOMSHEETLAYOUT = 31;

  private static final int LAYOUT_MEDCARECHOOSEDATELAYOUT = 32;

  private static final int LAYOUT_MOSTRELATEDINCLUDELAYOUT = 33;

  private static final int LAYOUT_MOSTRELATEDITEMLAYOUT = 34;

  private static final int LAYOUT_NEWCALENDARCUSTOMVIEWLAYOUT = 35;

  private static final int LAYOUT_NEWNEEDTOLOGINTVIEWLAYOUT = 36;

  private static final int LAYOUT_NOTOWNERLAYOUT = 37;

  private static final int LAYOUT_PREVIEWIMAGEITEMCARD = 38;

  private static final int LAYOUT_PROGRESSLOADINGVIEWLAYOUT = 39;

  private static final int LAYOUT_PROGRESSLOADINGVIEWMEDCARELAYOUT = 40;

  private static final int LAYOUT_REPORTRENAMEDIALOG = 41;

  private static final int LAYOUT_RTCVIDEOLAYOUT = 42;

  private static final int LAYOUT_THISOWNERLAYOUT = 43;

  private static final int LAYOUT_UPLOADIMAGECUSTOMLAYOUT = 44;

  private static final int LAYOUT_UPLOADIMAGEITEM = 45;

  /**
   * The highest key, 46, equals both the number of puts into INTERNAL_LAYOUT_ID_LOOKUP and the
   * capacity it is created with.
   */
  private static final int LAYOUT_USERINPUTCUSTOMLAYOUT = 46;

  /**
   * Maps R.layout ids, which are not small consecutive numbers, to the dense keys above, so the
   * switch in getDataBinder can use small constants. An initial capacity of 46 holds every put in
   * the static block below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // For example, R.layout.activity_base_camera is stored against key 1, so a later get with that
    // id returns 1 and selects the first case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_camera, LAYOUT_ACTIVITYBASECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_square_camera, LAYOUT_ACTIVITYBASESQUARECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_custom_view_layout, LAYOUT_CALENDARCUSTOMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_grid_days_layout, LAYOUT_CALENDARGRIDDAYSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_weeks_layout, LAYOUT_CALENDARWEEKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_weeks_layout_english, LAYOUT_CALENDARWEEKSLAYOUTENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_consultation_dialog_layout, LAYOUT_CHOOSECONSULTATIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_time_item, LAYOUT_CHOOSETIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_image_card, LAYOUT_CONFIRMIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_calendar_day_layout, LAYOUT_CUSTOMCALENDARDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_dialog, LAYOUT_CUSTOMPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_dialog_medcare, LAYOUT_CUSTOMPROGRESSDIALOGMEDCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_dialog_two, LAYOUT_CUSTOMPROGRESSDIALOGTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_loading_dialog, LAYOUT_CUSTOMPROGRESSLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_bottom_sheet_fragment_layout, LAYOUT_DATEBOTTOMSHEETFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_exchange_item, LAYOUT_EVENTEXCHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_exchange_list_view, LAYOUT_EVENTEXCHANGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_web_view, LAYOUT_FRAGMENTBASEWEBVIEW);
    // Only one put for this layout even though it has a landscape variant, since
    // InnerLayoutIdLookup maps both of its tags to this same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_dialog, LAYOUT_FRAGMENTBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_permission_result, LAYOUT_FRAGMENTCHECKPERMISSIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_response_result, LAYOUT_FRAGMENTCHECKRESPONSERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_time, LAYOUT_FRAGMENTCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_spinner, LAYOUT_FRAGMENTCUSTOMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_dialog, LAYOUT_FRAGMENTDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_bottom_sheet_dialog, LAYOUT_FRAGMENTEDITBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_med_net_care_date_dialog, LAYOUT_FRAGMENTMEDNETCAREDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_replace_bottom_sheet, LAYOUT_FRAGMENTPHOTOREPLACEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_image_dialog, LAYOUT_FRAGMENTPREVIEWIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_bottom_sheet_dialog, LAYOUT_FRAGMENTTIMEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zoom_image_and_download_dialog, LAYOUT_FRAGMENTZOOMIMAGEANDDOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_spinner_bottom_sheet_layout, LAYOUT_LISTSPINNERBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.med_care_choose_date_layout, LAYOUT_MEDCARECHOOSEDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.most_related_include_layout, LAYOUT_MOSTRELATEDINCLUDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.most_related_item_layout, LAYOUT_MOSTRELATEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_custom_view_layout, LAYOUT_NEWCALENDARCUSTOMVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_need_to_logint_view_layout, LAYOUT_NEWNEEDTOLOGINTVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_owner_layout, LAYOUT_NOTOWNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_image_item_card, LAYOUT_PREVIEWIMAGEITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_loading_view_layout, LAYOUT_PROGRESSLOADINGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_loading_view_medcare_layout, LAYOUT_PROGRESSLOADINGVIEWMEDCARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_rename_dialog, LAYOUT_REPORTRENAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rtc_video_layout, LAYOUT_RTCVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.this_owner_layout, LAYOUT_THISOWNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_image_custom_layout, LAYOUT_UPLOADIMAGECUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_image_item, LAYOUT_UPLOADIMAGEITEM);
    // Last of the 46 puts; a layout id missing from this table is never bound by getDataBinder,
    // even if a case for its key exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_input_custom_layout, LAYOUT_USERINPUTCUSTOMLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first turned into a local
   * key; a key of 0 means the layout is not in this table, and the method returns null without
   * reading the view at all. For a known layout the view's tag must equal one of the tag strings
   * listed in that layout's case, and the tag decides which binding class is constructed.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.choose_time_item gives 8, while an id the table never saw, such
    // as a layout from another module, gives the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so an unknown layout
      // with an untagged view still returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here with a RuntimeException before
      // any case runs; the per-layout IllegalArgumentException below is therefore reached only for
      // a non-null tag that matches none of the expected strings.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant from 1 to 46 has its own case, so no default is needed: any key that passes
      // the check above lands on one of them. Each case compares with the string literal as the
      // receiver, so a tag that is not an equal String, for example an Integer, gives false and
      // falls through to that case's throw.
      switch(localizedLayoutId) {
        // Worked case: key 1 with tag "layout/activity_base_camera_0" returns a new
        // ActivityBaseCameraBindingImpl; the same key with any other non-null tag throws, and the
        // message names the layout and the tag received.
        case  LAYOUT_ACTIVITYBASECAMERA: {
          // The comparison is exact and case-sensitive, and this literal is the same string that
          // InnerLayoutIdLookup maps to R.layout.activity_base_camera, so getLayoutId and this
          // check agree on which tag belongs to which layout.
          if ("layout/activity_base_camera_0".equals(tag)) {
            // Each successful call constructs a new binding object; nothing is cached or reused
            // between calls.
            return new ActivityBaseCameraBindingImpl(component, view);
          }
          // Each case ends in either a return or a throw, so control never falls through from one
          // case into the next.
          throw new IllegalArgumentException("The tag for activity_base_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASESQUARECAMERA: {
          if ("layout/activity_base_square_camera_0".equals(tag)) {
            return new ActivityBaseSquareCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_square_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARCUSTOMVIEWLAYOUT: {
          if ("layout/calendar_custom_view_layout_0".equals(tag)) {
            return new CalendarCustomViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_custom_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARGRIDDAYSLAYOUT: {
          if ("layout/calendar_grid_days_layout_0".equals(tag)) {
            return new CalendarGridDaysLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_grid_days_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARWEEKSLAYOUT: {
          if ("layout/calendar_weeks_layout_0".equals(tag)) {
            return new CalendarWeeksLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_weeks_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARWEEKSLAYOUTENGLISH: {
          if ("layout/calendar_weeks_layout_english_0".equals(tag)) {
            return new CalendarWeeksLayoutEnglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_weeks_layout_english is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSECONSULTATIONDIALOGLAYOUT: {
          if ("layout/choose_consultation_dialog_layout_0".equals(tag)) {
            return new ChooseConsultationDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_consultation_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSETIMEITEM: {
          if ("layout/choose_time_item_0".equals(tag)) {
            return new ChooseTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_time_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMIMAGECARD: {
          if ("layout/confirm_image_card_0".equals(tag)) {
            return new ConfirmImageCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_image_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCALENDARDAYLAYOUT: {
          if ("layout/custom_calendar_day_layout_0".equals(tag)) {
            return new CustomCalendarDayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_calendar_day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPROGRESSDIALOG: {
          if ("layout/custom_progress_dialog_0".equals(tag)) {
            return new CustomProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPROGRESSDIALOGMEDCARE: {
          if ("layout/custom_progress_dialog_medcare_0".equals(tag)) {
            return new CustomProgressDialogMedcareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_dialog_medcare is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPROGRESSDIALOGTWO: {
          if ("layout/custom_progress_dialog_two_0".equals(tag)) {
            return new CustomProgressDialogTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_dialog_two is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPROGRESSLOADINGDIALOG: {
          if ("layout/custom_progress_loading_dialog_0".equals(tag)) {
            return new CustomProgressLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_progress_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEBOTTOMSHEETFRAGMENTLAYOUT: {
          if ("layout/date_bottom_sheet_fragment_layout_0".equals(tag)) {
            return new DateBottomSheetFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_bottom_sheet_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTEXCHANGEITEM: {
          if ("layout/event_exchange_item_0".equals(tag)) {
            return new EventExchangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_exchange_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTEXCHANGELISTVIEW: {
          if ("layout/event_exchange_list_view_0".equals(tag)) {
            return new EventExchangeListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_exchange_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEWEBVIEW: {
          if ("layout/fragment_base_web_view_0".equals(tag)) {
            return new FragmentBaseWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_web_view is invalid. Received: " + tag);
        }
        // The only layout with two accepted tags. The portrait tag is tried first, then the
        // landscape one, and each builds a different binding class; since the two strings differ,
        // the order only decides which compare runs first.
        case  LAYOUT_FRAGMENTBOTTOMSHEETDIALOG: {
          if ("layout/fragment_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentBottomSheetDialogBindingImpl(component, view);
          }
          // A view carrying the layout-land tag gets FragmentBottomSheetDialogBindingLandImpl.
          // Both variants are returned as ViewDataBinding, so a caller sees only that common type
          // either way.
          if ("layout-land/fragment_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentBottomSheetDialogBindingLandImpl(component, view);
          }
          // Reached when the tag equals neither of the two strings above.
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKPERMISSIONRESULT: {
          if ("layout/fragment_check_permission_result_0".equals(tag)) {
            return new FragmentCheckPermissionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_permission_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKRESPONSERESULT: {
          if ("layout/fragment_check_response_result_0".equals(tag)) {
            return new FragmentCheckResponseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_response_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHOOSETIME: {
          if ("layout/fragment_choose_time_0".equals(tag)) {
            return new FragmentChooseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMSPINNER: {
          if ("layout/fragment_custom_spinner_0".equals(tag)) {
            return new FragmentCustomSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATEDIALOG: {
          if ("layout/fragment_date_dialog_0".equals(tag)) {
            return new FragmentDateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBOTTOMSHEETDIALOG: {
          if ("layout/fragment_edit_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentEditBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDNETCAREDATEDIALOG: {
          if ("layout/fragment_med_net_care_date_dialog_0".equals(tag)) {
            return new FragmentMedNetCareDateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_med_net_care_date_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOREPLACEBOTTOMSHEET: {
          if ("layout/fragment_photo_replace_bottom_sheet_0".equals(tag)) {
            return new FragmentPhotoReplaceBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_replace_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWIMAGEDIALOG: {
          if ("layout/fragment_preview_image_dialog_0".equals(tag)) {
            return new FragmentPreviewImageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEBOTTOMSHEETDIALOG: {
          if ("layout/fragment_time_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentTimeBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZOOMIMAGEANDDOWNLOADDIALOG: {
          if ("layout/fragment_zoom_image_and_download_dialog_0".equals(tag)) {
            return new FragmentZoomImageAndDownloadDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zoom_image_and_download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSPINNERBOTTOMSHEETLAYOUT: {
          if ("layout/list_spinner_bottom_sheet_layout_0".equals(tag)) {
            return new ListSpinnerBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_spinner_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDCARECHOOSEDATELAYOUT: {
          if ("layout/med_care_choose_date_layout_0".equals(tag)) {
            return new MedCareChooseDateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for med_care_choose_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOSTRELATEDINCLUDELAYOUT: {
          if ("layout/most_related_include_layout_0".equals(tag)) {
            return new MostRelatedIncludeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for most_related_include_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MOSTRELATEDITEMLAYOUT: {
          if ("layout/most_related_item_layout_0".equals(tag)) {
            return new MostRelatedItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for most_related_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCALENDARCUSTOMVIEWLAYOUT: {
          if ("layout/new_calendar_custom_view_layout_0".equals(tag)) {
            return new NewCalendarCustomViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_calendar_custom_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWNEEDTOLOGINTVIEWLAYOUT: {
          if ("layout/new_need_to_logint_view_layout_0".equals(tag)) {
            return new NewNeedToLogintViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_need_to_logint_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTOWNERLAYOUT: {
          if ("layout/not_owner_layout_0".equals(tag)) {
            return new NotOwnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_owner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIEWIMAGEITEMCARD: {
          if ("layout/preview_image_item_card_0".equals(tag)) {
            return new PreviewImageItemCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_image_item_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLOADINGVIEWLAYOUT: {
          if ("layout/progress_loading_view_layout_0".equals(tag)) {
            return new ProgressLoadingViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_loading_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLOADINGVIEWMEDCARELAYOUT: {
          if ("layout/progress_loading_view_medcare_layout_0".equals(tag)) {
            return new ProgressLoadingViewMedcareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_loading_view_medcare_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTRENAMEDIALOG: {
          if ("layout/report_rename_dialog_0".equals(tag)) {
            return new ReportRenameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_rename_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RTCVIDEOLAYOUT: {
          if ("layout/rtc_video_layout_0".equals(tag)) {
            return new RtcVideoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rtc_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THISOWNERLAYOUT: {
          if ("layout/this_owner_layout_0".equals(tag)) {
            return new ThisOwnerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for this_owner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADIMAGECUSTOMLAYOUT: {
          if ("layout/upload_image_custom_layout_0".equals(tag)) {
            return new UploadImageCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_image_custom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADIMAGEITEM: {
          if ("layout/upload_image_item_0".equals(tag)) {
            return new UploadImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_image_item is invalid. Received: " + tag);
        }
        // Last case of the switch; key 46 is the highest value INTERNAL_LAYOUT_ID_LOOKUP can
        // return.
        case  LAYOUT_USERINPUTCUSTOMLAYOUT: {
          if ("layout/user_input_custom_layout_0".equals(tag)) {
            return new UserInputCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_input_custom_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a key of 0, that is, a layout id absent from INTERNAL_LAYOUT_ID_LOOKUP;
    // null tells the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It returns null for a null or empty array
   * before touching views[0], and for a known layout it requires that first view to carry a tag,
   * throwing RuntimeException otherwise. No branch here builds a binding, so every path that does
   * not throw returns null, whatever the layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check keeps the views[0] read below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The element at index 0 must be non-null, since getTag is called on it; the other elements
      // of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unknown layout and a known layout with a tagged first view end here with null.
    return null;
  }

  /**
   * Reverse lookup from a view's tag string to its R.layout id. A null tag and a tag absent from
   * InnerLayoutIdLookup both give 0. Example: "layout/fragment_bottom_sheet_dialog_0" and
   * "layout-land/fragment_bottom_sheet_dialog_0" both return
   * R.layout.fragment_bottom_sheet_dialog, so the variant is not visible in the result and is told
   * apart only by the tag check in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag from reaching the map at all and avoids initialising
    // InnerLayoutIdLookup for a call that can only yield 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser, so its
    // 47 puts happen on the first non-null call rather than when DataBinderMapperImpl itself is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; converting a missing value straight to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding id back into its name through InnerBrLookup. Only id 0 is known and maps to
   * "_all"; SparseArray.get returns null for any other id, and that null is returned to the caller
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on each call, holding newly constructed mapper instances, so
   * nothing is shared between calls. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library; it is added first, so it comes
    // before the module mapper in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the com.zenlevio.data module. Removing it would make that module's layouts unknown
    // to any lookup that starts from this mapper.
    result.add(new com.zenlevio.data.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the only id-to-name pair this mapper knows. As a static nested class its map is built on
   * the first convertBrIdToString call, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; no other ids are put, so every other lookup through this array
      // yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of layout id, and read only
   * by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 47 keys: one for each of the 46 layouts plus the extra landscape tag. A HashMap asked for
     * capacity 47 rounds its table up to 64, whose default resize threshold of 48 stays above 47,
     * so filling it causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each value is a full R.layout id, not one of the local keys 1 to 46, so a result of
      // getLayoutId is in the same form that getDataBinder expects as its layoutId.
      sKeys.put("layout/activity_base_camera_0", com.zenlevio.android_med_utils.R.layout.activity_base_camera);
      sKeys.put("layout/activity_base_square_camera_0", com.zenlevio.android_med_utils.R.layout.activity_base_square_camera);
      sKeys.put("layout/calendar_custom_view_layout_0", com.zenlevio.android_med_utils.R.layout.calendar_custom_view_layout);
      sKeys.put("layout/calendar_grid_days_layout_0", com.zenlevio.android_med_utils.R.layout.calendar_grid_days_layout);
      sKeys.put("layout/calendar_weeks_layout_0", com.zenlevio.android_med_utils.R.layout.calendar_weeks_layout);
      sKeys.put("layout/calendar_weeks_layout_english_0", com.zenlevio.android_med_utils.R.layout.calendar_weeks_layout_english);
      sKeys.put("layout/choose_consultation_dialog_layout_0", com.zenlevio.android_med_utils.R.layout.choose_consultation_dialog_layout);
      sKeys.put("layout/choose_time_item_0", com.zenlevio.android_med_utils.R.layout.choose_time_item);
      sKeys.put("layout/confirm_image_card_0", com.zenlevio.android_med_utils.R.layout.confirm_image_card);
      sKeys.put("layout/custom_calendar_day_layout_0", com.zenlevio.android_med_utils.R.layout.custom_calendar_day_layout);
      sKeys.put("layout/custom_progress_dialog_0", com.zenlevio.android_med_utils.R.layout.custom_progress_dialog);
      sKeys.put("layout/custom_progress_dialog_medcare_0", com.zenlevio.android_med_utils.R.layout.custom_progress_dialog_medcare);
      sKeys.put("layout/custom_progress_dialog_two_0", com.zenlevio.android_med_utils.R.layout.custom_progress_dialog_two);
      sKeys.put("layout/custom_progress_loading_dialog_0", com.zenlevio.android_med_utils.R.layout.custom_progress_loading_dialog);
      sKeys.put("layout/date_bottom_sheet_fragment_layout_0", com.zenlevio.android_med_utils.R.layout.date_bottom_sheet_fragment_layout);
      sKeys.put("layout/event_exchange_item_0", com.zenlevio.android_med_utils.R.layout.event_exchange_item);
      sKeys.put("layout/event_exchange_list_view_0", com.zenlevio.android_med_utils.R.layout.event_exchange_list_view);
      sKeys.put("layout/fragment_base_web_view_0", com.zenlevio.android_med_utils.R.layout.fragment_base_web_view);
      sKeys.put("layout/fragment_bottom_sheet_dialog_0", com.zenlevio.android_med_utils.R.layout.fragment_bottom_sheet_dialog);
      // This and the previous key map to the same id, so the map has 47 keys but only 46 distinct
      // values.
      sKeys.put("layout-land/fragment_bottom_sheet_dialog_0", com.zenlevio.android_med_utils.R.layout.fragment_bottom_sheet_dialog);
      sKeys.put("layout/fragment_check_permission_result_0", com.zenlevio.android_med_utils.R.layout.fragment_check_permission_result);
      sKeys.put("layout/fragment_check_response_result_0", com.zenlevio.android_med_utils.R.layout.fragment_check_response_result);
      sKeys.put("layout/fragment_choose_time_0", com.zenlevio.android_med_utils.R.layout.fragment_choose_time);
      sKeys.put("layout/fragment_custom_spinner_0", com.zenlevio.android_med_utils.R.layout.fragment_custom_spinner);
      sKeys.put("layout/fragment_date_dialog_0", com.zenlevio.android_med_utils.R.layout.fragment_date_dialog);
      sKeys.put("layout/fragment_edit_bottom_sheet_dialog_0", com.zenlevio.android_med_utils.R.layout.fragment_edit_bottom_sheet_dialog);
      sKeys.put("layout/fragment_med_net_care_date_dialog_0", com.zenlevio.android_med_utils.R.layout.fragment_med_net_care_date_dialog);
      sKeys.put("layout/fragment_photo_replace_bottom_sheet_0", com.zenlevio.android_med_utils.R.layout.fragment_photo_replace_bottom_sheet);
      sKeys.put("layout/fragment_preview_image_dialog_0", com.zenlevio.android_med_utils.R.layout.fragment_preview_image_dialog);
      sKeys.put("layout/fragment_time_bottom_sheet_dialog_0", com.zenlevio.android_med_utils.R.layout.fragment_time_bottom_sheet_dialog);
      sKeys.put("layout/fragment_zoom_image_and_download_dialog_0", com.zenlevio.android_med_utils.R.layout.fragment_zoom_image_and_download_dialog);
      sKeys.put("layout/list_spinner_bottom_sheet_layout_0", com.zenlevio.android_med_utils.R.layout.list_spinner_bottom_sheet_layout);
      sKeys.put("layout/med_care_choose_date_layout_0", com.zenlevio.android_med_utils.R.layout.med_care_choose_date_layout);
      sKeys.put("layout/most_related_include_layout_0", com.zenlevio.android_med_utils.R.layout.most_related_include_layout);
      sKeys.put("layout/most_related_item_layout_0", com.zenlevio.android_med_utils.R.layout.most_related_item_layout);
      sKeys.put("layout/new_calendar_custom_view_layout_0", com.zenlevio.android_med_utils.R.layout.new_calendar_custom_view_layout);
      sKeys.put("layout/new_need_to_logint_view_layout_0", com.zenlevio.android_med_utils.R.layout.new_need_to_logint_view_layout);
      sKeys.put("layout/not_owner_layout_0", com.zenlevio.android_med_utils.R.layout.not_owner_layout);
      sKeys.put("layout/preview_image_item_card_0", com.zenlevio.android_med_utils.R.layout.preview_image_item_card);
      sKeys.put("layout/progress_loading_view_layout_0", com.zenlevio.android_med_utils.R.layout.progress_loading_view_layout);
      sKeys.put("layout/progress_loading_view_medcare_layout_0", com.zenlevio.android_med_utils.R.layout.progress_loading_view_medcare_layout);
      sKeys.put("layout/report_rename_dialog_0", com.zenlevio.android_med_utils.R.layout.report_rename_dialog);
      sKeys.put("layout/rtc_video_layout_0", com.zenlevio.android_med_utils.R.layout.rtc_video_layout);
      sKeys.put("layout/this_owner_layout_0", com.zenlevio.android_med_utils.R.layout.this_owner_layout);
      sKeys.put("layout/upload_image_custom_layout_0", com.zenlevio.android_med_utils.R.layout.upload_image_custom_layout);
      sKeys.put("layout/upload_image_item_0", com.zenlevio.android_med_utils.R.layout.upload_image_item);
      // Last put; a tag accepted by a case in getDataBinder but missing here makes getLayoutId
      // return 0 for it.
      sKeys.put("layout/user_input_custom_layout_0", com.zenlevio.android_med_utils.R.layout.user_input_custom_layout);
    }
  }
}
