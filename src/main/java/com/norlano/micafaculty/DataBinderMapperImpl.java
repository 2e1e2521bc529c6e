/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching binding
 * object. It also maps tag strings back to layout ids, and small integer ids to binding variable
 * names. getDataBinder first converts the resource id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * private number from 1 to 77 and checks the root view's tag. It then dispatches on that number:
 * its own switch handles 1 to 50 and internalGetViewDataBinding0 handles 51 to 77. getLayoutId
 * reads the same tag strings from InnerLayoutIdLookup, so a tag accepted by getDataBinder converts
 * back to the layout id that selects it. All tables are static, filled once when their class
 * initializes, and only read by the methods shown.
 */
package com.norlano.micafaculty;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.norlano.micafaculty.databinding.ActivityAddAssignmentBindingImpl;
import com.norlano.micafaculty.databinding.ActivityAddMaterialsBindingImpl;
import com.norlano.micafaculty.databinding.ActivityAssginmentDetailsBindingImpl;
import com.norlano.micafaculty.databinding.ActivityAssignmentStudentBindingImpl;
import com.norlano.micafaculty.databinding.ActivityAssignmentsBindingImpl;
import com.norlano.micafaculty.databinding.ActivityAttendanceBindingImpl;
import com.norlano.micafaculty.databinding.ActivityAttendanceDetailBindingImpl;
import com.norlano.micafaculty.databinding.ActivityAttendanceViewScreenBindingImpl;
import com.norlano.micafaculty.databinding.ActivityDashboardBindingImpl;
import com.norlano.micafaculty.databinding.ActivityEditAssignmentBindingImpl;
import com.norlano.micafaculty.databinding.ActivityEditMaterialBindingImpl;
import com.norlano.micafaculty.databinding.ActivityEventBindingImpl;
import com.norlano.micafaculty.databinding.ActivityEventDetailsBindingImpl;
import com.norlano.micafaculty.databinding.ActivityFeedbackDetailsBindingImpl;
import com.norlano.micafaculty.databinding.ActivityGalleryBindingImpl;
import com.norlano.micafaculty.databinding.ActivityGrievancesBindingImpl;
import com.norlano.micafaculty.databinding.ActivityGrievancesDetailsBindingImpl;
import com.norlano.micafaculty.databinding.ActivityLoginBindingImpl;
import com.norlano.micafaculty.databinding.ActivityLoginWithMobileBindingImpl;
import com.norlano.micafaculty.databinding.ActivityLostAndFoundBindingImpl;
import com.norlano.micafaculty.databinding.ActivityManualsBindingImpl;
import com.norlano.micafaculty.databinding.ActivityMaterialsBindingImpl;
import com.norlano.micafaculty.databinding.ActivityMessMenuBindingImpl;
import com.norlano.micafaculty.databinding.ActivityMyProfileBindingImpl;
import com.norlano.micafaculty.databinding.ActivityNewGalleryBindingImpl;
import com.norlano.micafaculty.databinding.ActivityOtpBindingImpl;
import com.norlano.micafaculty.databinding.ActivityStudentAssginmentDetailsBindingImpl;
import com.norlano.micafaculty.databinding.ActivityStudentAttendanceBindingImpl;
import com.norlano.micafaculty.databinding.ActivityStudentAttendanceDetailsBindingImpl;
import com.norlano.micafaculty.databinding.ActivityTermsAndConditionBindingImpl;
import com.norlano.micafaculty.databinding.ActivityUpcomingSessionsBindingImpl;
import com.norlano.micafaculty.databinding.AddGrievancesBindingImpl;
import com.norlano.micafaculty.databinding.BottomsheetImageSelectionBindingImpl;
import com.norlano.micafaculty.databinding.ContentDashboardBindingImpl;
import com.norlano.micafaculty.databinding.CourseMaterialsFragmentBindingImpl;
import com.norlano.micafaculty.databinding.DialogAttendanceDetailsBindingImpl;
import com.norlano.micafaculty.databinding.FragmentFounditemBindingImpl;
import com.norlano.micafaculty.databinding.FragmentGrievancesBindingImpl;
import com.norlano.micafaculty.databinding.FragmentMessageBindingImpl;
import com.norlano.micafaculty.databinding.FrgAddAssignmentBindingImpl;
import com.norlano.micafaculty.databinding.FrgCompletedAssignmentBindingImpl;
import com.norlano.micafaculty.databinding.FrgComprehensiveBindingImpl;
import com.norlano.micafaculty.databinding.FrgCourseOutlineBindingImpl;
import com.norlano.micafaculty.databinding.FrgCurrentAssignmentBindingImpl;
import com.norlano.micafaculty.databinding.FrgEventAssignmentBindingImpl;
import com.norlano.micafaculty.databinding.FrgGalleryBindingImpl;
import com.norlano.micafaculty.databinding.FrgSessionBindingImpl;
import com.norlano.micafaculty.databinding.FrgStudyMaterialBindingImpl;
import com.norlano.micafaculty.databinding.RawAttandenceSubjectBindingImpl;
import com.norlano.micafaculty.databinding.RawAttandenceViewscreenBindingImpl;
import com.norlano.micafaculty.databinding.RawStudentAttandenceSubjectBindingImpl;
import com.norlano.micafaculty.databinding.RawStudentAttendanceDetailBindingImpl;
import com.norlano.micafaculty.databinding.RowAssDetailsitemsBindingImpl;
import com.norlano.micafaculty.databinding.RowAssginementCurrentBindingImpl;
import com.norlano.micafaculty.databinding.RowAssginmentStudentBindingImpl;
import com.norlano.micafaculty.databinding.RowAttendanceItemBindingImpl;
import com.norlano.micafaculty.databinding.RowBirthdayItemBindingImpl;
import com.norlano.micafaculty.databinding.RowCurrentAssignmentItemBindingImpl;
import com.norlano.micafaculty.databinding.RowDialogAttendanceDetailItemBindingImpl;
import com.norlano.micafaculty.databinding.RowEventsItemBindingImpl;
import com.norlano.micafaculty.databinding.RowFeedbackDetailFacultyBindingImpl;
import com.norlano.micafaculty.databinding.RowFeedbackDetailStudentBindingImpl;
import com.norlano.micafaculty.databinding.RowFeedbackItemBindingImpl;
import com.norlano.micafaculty.databinding.RowGalleryBindingImpl;
import com.norlano.micafaculty.databinding.RowGrievancesItemBindingImpl;
import com.norlano.micafaculty.databinding.RowManualsBindingImpl;
import com.norlano.micafaculty.databinding.RowMaterialsItemBindingImpl;
import com.norlano.micafaculty.databinding.RowMessItemBindingImpl;
import com.norlano.micafaculty.databinding.RowMessMenuBindingImpl;
import com.norlano.micafaculty.databinding.RowMessageItemBindingImpl;
import com.norlano.micafaculty.databinding.RowNavItemBindingImpl;
import com.norlano.micafaculty.databinding.RowStudentfeedbackItemBindingImpl;
import com.norlano.micafaculty.databinding.RowSubGalleryBindingImpl;
import com.norlano.micafaculty.databinding.RowTimeTableItemBindingImpl;
import com.norlano.micafaculty.databinding.RowUpcomingSessionItemBindingImpl;
import com.norlano.micafaculty.databinding.RowWhatsNewItemBindingImpl;
import com.norlano.micafaculty.databinding.ViewDaysBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. The library calls these overrides when
 * it needs a binding object for an inflated layout, a layout id for a tag, or a name for a
 * variable id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers run from 1 to 77 with no gaps, one per layout this mapper knows.
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of ours" in getDataBinder. Each number is stored once as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and used once as a case label. A new layout therefore needs a
   * constant, a put in the static block, a case with its tag literal, and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDASSIGNMENT = 1;

  private static final int LAYOUT_ACTIVITYADDMATERIALS = 2;

  private static final int LAYOUT_ACTIVITYASSGINMENTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYASSIGNMENTSTUDENT = 4;

  private static final int LAYOUT_ACTIVITYASSIGNMENTS = 5;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 6;

  private static final int LAYOUT_ACTIVITYATTENDANCEVIEWSCREEN = 7;

  private static final int LAYOUT_ACTIVITYATTENDANCEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 9;

  private static final int LAYOUT_ACTIVITYEDITASSIGNMENT = 10;

  private static final int LAYOUT_ACTIVITYEDITMATERIAL = 11;

  private static final int LAYOUT_ACTIVITYEVENT = 12;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAILS = 14;

  private static final int LAYOUT_ACTIVITYGALLERY = 15;

  private static final int LAYOUT_ACTIVITYGRIEVANCES = 16;

  private static final int LAYOUT_ACTIVITYGRIEVANCESDETAILS = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYLOGINWITHMOBILE = 19;

  private static final int LAYOUT_ACTIVITYLOSTANDFOUND = 20;

  private static final int LAYOUT_ACTIVITYMANUALS = 21;

  private static final int LAYOUT_ACTIVITYMATERIALS = 22;

  private static final int LAYOUT_ACTIVITYMESSMENU = 23;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 24;

  private static final int LAYOUT_ACTIVITYNEWGALLERY = 25;

  private static final int LAYOUT_ACTIVITYOTP = 26;

  private static final int LAYOUT_ACTIVITYSTUDENTASSGINMENTDETAILS = 27;

  private static final int LAYOUT_ACTIVITYSTUDENTATTENDANCE = 28;

  private static final int LAYOUT_ACTIVITYSTUDENTATTENDANCEDETAILS = 29;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITION = 30;

  private static final int LAYOUT_ACTIVITYUPCOMINGSESSIONS = 31;

  private static final int LAYOUT_ADDGRIEVANCES = 32;

  private static final int LAYOUT_BOTTOMSHEETIMAGESELECTION = 33;

  private static final int LAYOUT_CONTENTDASHBOARD = 34;

  private static final int LAYOUT_COURSEMATERIALSFRAGMENT = 35;

  private static final int LAYOUT_DIALOGATTENDANCEDETAILS = 36;

  private static final int LAYOUT_FRAGMENTFOUNDITEM = 37;

  private static final int LAYOUT_FRAGMENTGRIEVANCES = 38;

  private static final int LAYOUT_FRAGMENTMESSAGE = 39;

  private static final int LAYOUT_FRGADDASSIGNMENT = 40;

  private static final int LAYOUT_FRGCOMPLETEDASSIGNMENT = 41;

  private static final int LAYOUT_FRGCOMPREHENSIVE = 42;

  private static final int LAYOUT_FRGCOURSEOUTLINE = 43;

  private static final int LAYOUT_FRGCURRENTASSIGNMENT = 44;

  private static final int LAYOUT_FRGEVENTASSIGNMENT = 45;

  private static final int LAYOUT_FRGGALLERY = 46;

  private static final int LAYOUT_FRGSESSION = 47;

  private static final int LAYOUT_FRGSTUDYMATERIAL = 48;

  private static final int LAYOUT_RAWATTANDENCESUBJECT = 49;

  /**
   * 50 is the highest number with a case in the switch of getDataBinder; every larger value goes
   * to that switch's default branch.
   */
  private static final int LAYOUT_RAWATTANDENCEVIEWSCREEN = 50;

  /**
   * 51 is the first number handled by internalGetViewDataBinding0. The first switch forwards every
   * number it has no case for, so a case in either switch is reached. What must hold is that the
   * numbers stay distinct: equal labels in one switch do not compile, and if the same number had a
   * case in both switches, the first switch would win.
   */
  private static final int LAYOUT_RAWSTUDENTATTANDENCESUBJECT = 51;

  private static final int LAYOUT_RAWSTUDENTATTENDANCEDETAIL = 52;

  private static final int LAYOUT_ROWASSDETAILSITEMS = 53;

  private static final int LAYOUT_ROWASSGINEMENTCURRENT = 54;

  private static final int LAYOUT_ROWASSGINMENTSTUDENT = 55;

  private static final int LAYOUT_ROWATTENDANCEITEM = 56;

  private static final int LAYOUT_ROWBIRTHDAYITEM = 57;

  private static final int LAYOUT_ROWCURRENTASSIGNMENTITEM = 58;

  private static final int LAYOUT_ROWDIALOGATTENDANCEDETAILITEM = 59;

  private static final int LAYOUT_ROWEVENTSITEM = 60;

  private static final int LAYOUT_ROWFEEDBACKDETAILFACULTY = 61;

  private static final int LAYOUT_ROWFEEDBACKDETAILSTUDENT = 62;

  private static final int LAYOUT_ROWFEEDBACKITEM = 63;

  private static final int LAYOUT_ROWGALLERY = 64;

  private static final int LAYOUT_ROWGRIEVANCESITEM = 65;

  private static final int LAYOUT_ROWMANUALS = 66;

  private static final int LAYOUT_ROWMATERIALSITEM = 67;

  private static final int LAYOUT_ROWMESSITEM = 68;

  private static final int LAYOUT_ROWMESSMENU = 69;

  private static final int LAYOUT_ROWMESSAGEITEM = 70;

  private static final int LAYOUT_ROWNAVITEM = 71;

  private static final int LAYOUT_ROWSTUDENTFEEDBACKITEM = 72;

  private static final int LAYOUT_ROWSUBGALLERY = 73;

  private static final int LAYOUT_ROWTIMETABLEITEM = 74;

  private static final int LAYOUT_ROWUPCOMINGSESSIONITEM = 75;

  private static final int LAYOUT_ROWWHATSNEWITEM = 76;

  /**
   * 77 is both the number of layouts and the initial capacity given to the two 77-sized tables.
   * Capacity is only a sizing hint, so a mismatch would cost resizing, not correct results.
   */
  private static final int LAYOUT_VIEWDAYS = 77;

  /**
   * Keys are R.layout resource ids, which are arbitrary ints, and values are the private numbers
   * above. Calling get with any id that was never put here yields 0, the value getDataBinder
   * treats as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table. Each
    // put pairs one layout resource with its number. A repeated resource id would overwrite the
    // earlier pair and leave one number unreachable, so every R.layout value here must be
    // distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_assignment, LAYOUT_ACTIVITYADDASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_materials, LAYOUT_ACTIVITYADDMATERIALS);
    // The spelling assginment is shared by this resource name, its constant, the tag literal in
    // its case, the binding class and the InnerLayoutIdLookup key. All of them must change
    // together or the tag comparison stops matching.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assginment_details, LAYOUT_ACTIVITYASSGINMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignment_student, LAYOUT_ACTIVITYASSIGNMENTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignments, LAYOUT_ACTIVITYASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    // The double underscores are part of the resource name. The same spelling appears in the tag
    // literal checked in case 7 and in InnerLayoutIdLookup, and the three must stay identical
    // character for character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance__view__screen, LAYOUT_ACTIVITYATTENDANCEVIEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_detail, LAYOUT_ACTIVITYATTENDANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_assignment, LAYOUT_ACTIVITYEDITASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_material, LAYOUT_ACTIVITYEDITMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_details, LAYOUT_ACTIVITYFEEDBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grievances, LAYOUT_ACTIVITYGRIEVANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grievances_details, LAYOUT_ACTIVITYGRIEVANCESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_mobile, LAYOUT_ACTIVITYLOGINWITHMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lost__and__found, LAYOUT_ACTIVITYLOSTANDFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manuals, LAYOUT_ACTIVITYMANUALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_materials, LAYOUT_ACTIVITYMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mess_menu, LAYOUT_ACTIVITYMESSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_gallery, LAYOUT_ACTIVITYNEWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_assginment_details, LAYOUT_ACTIVITYSTUDENTASSGINMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_attendance, LAYOUT_ACTIVITYSTUDENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_attendance_details, LAYOUT_ACTIVITYSTUDENTATTENDANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_condition, LAYOUT_ACTIVITYTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upcoming_sessions, LAYOUT_ACTIVITYUPCOMINGSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_grievances, LAYOUT_ADDGRIEVANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_image_selection, LAYOUT_BOTTOMSHEETIMAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_dashboard, LAYOUT_CONTENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_materials_fragment, LAYOUT_COURSEMATERIALSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attendance_details, LAYOUT_DIALOGATTENDANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_founditem, LAYOUT_FRAGMENTFOUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grievances, LAYOUT_FRAGMENTGRIEVANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_add_assignment, LAYOUT_FRGADDASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_completed_assignment, LAYOUT_FRGCOMPLETEDASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_comprehensive, LAYOUT_FRGCOMPREHENSIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_course_outline, LAYOUT_FRGCOURSEOUTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_current_assignment, LAYOUT_FRGCURRENTASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_event_assignment, LAYOUT_FRGEVENTASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_gallery, LAYOUT_FRGGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_session, LAYOUT_FRGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_study_material, LAYOUT_FRGSTUDYMATERIAL);
    // Numbers 49 and 50 are the last layouts built directly in getDataBinder. The next two raw_
    // entries, 51 and 52, go through the default branch to the second method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_attandence_subject, LAYOUT_RAWATTANDENCESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_attandence_viewscreen, LAYOUT_RAWATTANDENCEVIEWSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_student_attandence_subject, LAYOUT_RAWSTUDENTATTANDENCESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_student_attendance_detail, LAYOUT_RAWSTUDENTATTENDANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ass_detailsitems, LAYOUT_ROWASSDETAILSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_assginement_current, LAYOUT_ROWASSGINEMENTCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_assginment_student, LAYOUT_ROWASSGINMENTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attendance_item, LAYOUT_ROWATTENDANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_birthday_item, LAYOUT_ROWBIRTHDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_current_assignment_item, LAYOUT_ROWCURRENTASSIGNMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dialog_attendance_detail_item, LAYOUT_ROWDIALOGATTENDANCEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_events_item, LAYOUT_ROWEVENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feedback_detail_faculty, LAYOUT_ROWFEEDBACKDETAILFACULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feedback_detail_student, LAYOUT_ROWFEEDBACKDETAILSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feedback_item, LAYOUT_ROWFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery, LAYOUT_ROWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_grievances_item, LAYOUT_ROWGRIEVANCESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_manuals, LAYOUT_ROWMANUALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_materials_item, LAYOUT_ROWMATERIALSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mess_item, LAYOUT_ROWMESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mess_menu, LAYOUT_ROWMESSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_message_item, LAYOUT_ROWMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nav_item, LAYOUT_ROWNAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_studentfeedback_item, LAYOUT_ROWSTUDENTFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_gallery, LAYOUT_ROWSUBGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_time_table_item, LAYOUT_ROWTIMETABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_upcoming_session_item, LAYOUT_ROWUPCOMINGSESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_whats_new_item, LAYOUT_ROWWHATSNEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_days, LAYOUT_VIEWDAYS);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when
   * layoutId is not one of this mapper's layouts. It throws RuntimeException when the view has no
   * tag, and IllegalArgumentException when the tag is not the exact string expected for that
   * layout. Example: R.layout.row_gallery gives 64, the first switch has no case for 64, the
   * default passes it on, and internalGetViewDataBinding0 returns a RowGalleryBindingImpl if the
   * tag is layout/row_gallery_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0 and every stored value is at least 1, so the result is 0 exactly when
    // layoutId is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely and go straight to the null return, so a view from a
    // layout not listed here is never rejected for its tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by the null check and the case comparisons. It is typed
      // Object, so a tag that is not a String never equals the expected literal and ends in that
      // case's IllegalArgumentException.
      final Object tag = view.getTag();
      // An untagged root fails here, before any case runs, whatever the layout number is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control never falls through from one
      // case to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDASSIGNMENT: {
          // The literal is on the left of equals, so the comparison works on any tag object
          // without a cast. A match needs the exact string: the resource name as spelled, the
          // layout/ prefix and the _0 suffix.
          if ("layout/activity_add_assignment_0".equals(tag)) {
            // A new binding object is created on every call and nothing is cached here, so two
            // calls with the same view produce two distinct bindings.
            return new ActivityAddAssignmentBindingImpl(component, view);
          }
          // The message includes both the expected layout name and the received tag, so a mismatch
          // between the inflated layout and the requested one shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_add_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMATERIALS: {
          if ("layout/activity_add_materials_0".equals(tag)) {
            return new ActivityAddMaterialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSGINMENTDETAILS: {
          if ("layout/activity_assginment_details_0".equals(tag)) {
            return new ActivityAssginmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assginment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNMENTSTUDENT: {
          if ("layout/activity_assignment_student_0".equals(tag)) {
            return new ActivityAssignmentStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assignment_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNMENTS: {
          if ("layout/activity_assignments_0".equals(tag)) {
            return new ActivityAssignmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assignments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCE: {
          if ("layout/activity_attendance_0".equals(tag)) {
            return new ActivityAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEVIEWSCREEN: {
          if ("layout/activity_attendance__view__screen_0".equals(tag)) {
            return new ActivityAttendanceViewScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance__view__screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEDETAIL: {
          if ("layout/activity_attendance_detail_0".equals(tag)) {
            return new ActivityAttendanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITASSIGNMENT: {
          if ("layout/activity_edit_assignment_0".equals(tag)) {
            return new ActivityEditAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMATERIAL: {
          if ("layout/activity_edit_material_0".equals(tag)) {
            return new ActivityEditMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENT: {
          if ("layout/activity_event_0".equals(tag)) {
            return new ActivityEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAILS: {
          if ("layout/activity_event_details_0".equals(tag)) {
            return new ActivityEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKDETAILS: {
          if ("layout/activity_feedback_details_0".equals(tag)) {
            return new ActivityFeedbackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIEVANCES: {
          if ("layout/activity_grievances_0".equals(tag)) {
            return new ActivityGrievancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grievances is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRIEVANCESDETAILS: {
          if ("layout/activity_grievances_details_0".equals(tag)) {
            return new ActivityGrievancesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grievances_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // Example: a view tagged layout/activity_login_0 with layoutId R.layout.activity_login
            // arrives here as 18 and yields an ActivityLoginBindingImpl. The same view passed with
            // R.layout.activity_otp arrives at case 26 and throws, because the tag is compared as
            // well as the id.
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINWITHMOBILE: {
          if ("layout/activity_login_with_mobile_0".equals(tag)) {
            return new ActivityLoginWithMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_with_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOSTANDFOUND: {
          // The binding class name ActivityLostAndFoundBindingImpl drops the underscores.
          // Searching for the class name will not find the resource name
          // activity_lost__and__found, which keeps its double underscores here and in
          // InnerLayoutIdLookup.
          if ("layout/activity_lost__and__found_0".equals(tag)) {
            return new ActivityLostAndFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lost__and__found is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALS: {
          if ("layout/activity_manuals_0".equals(tag)) {
            return new ActivityManualsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manuals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALS: {
          if ("layout/activity_materials_0".equals(tag)) {
            return new ActivityMaterialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSMENU: {
          if ("layout/activity_mess_menu_0".equals(tag)) {
            return new ActivityMessMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mess_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWGALLERY: {
          if ("layout/activity_new_gallery_0".equals(tag)) {
            return new ActivityNewGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTASSGINMENTDETAILS: {
          if ("layout/activity_student_assginment_details_0".equals(tag)) {
            return new ActivityStudentAssginmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_assginment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTATTENDANCE: {
          if ("layout/activity_student_attendance_0".equals(tag)) {
            return new ActivityStudentAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTATTENDANCEDETAILS: {
          if ("layout/activity_student_attendance_details_0".equals(tag)) {
            return new ActivityStudentAttendanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_attendance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSANDCONDITION: {
          if ("layout/activity_terms_and_condition_0".equals(tag)) {
            return new ActivityTermsAndConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPCOMINGSESSIONS: {
          if ("layout/activity_upcoming_sessions_0".equals(tag)) {
            return new ActivityUpcomingSessionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upcoming_sessions is invalid. Received: " + tag);
        }
        // Layout names without an activity_ or fragment prefix follow the same layout/<name>_0 tag
        // pattern, and the prefix has no effect on dispatch.
        case  LAYOUT_ADDGRIEVANCES: {
          if ("layout/add_grievances_0".equals(tag)) {
            return new AddGrievancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_grievances is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETIMAGESELECTION: {
          if ("layout/bottomsheet_image_selection_0".equals(tag)) {
            return new BottomsheetImageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_image_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTDASHBOARD: {
          if ("layout/content_dashboard_0".equals(tag)) {
            return new ContentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEMATERIALSFRAGMENT: {
          if ("layout/course_materials_fragment_0".equals(tag)) {
            return new CourseMaterialsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_materials_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGATTENDANCEDETAILS: {
          if ("layout/dialog_attendance_details_0".equals(tag)) {
            return new DialogAttendanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_attendance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOUNDITEM: {
          if ("layout/fragment_founditem_0".equals(tag)) {
            return new FragmentFounditemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_founditem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRIEVANCES: {
          if ("layout/fragment_grievances_0".equals(tag)) {
            return new FragmentGrievancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grievances is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGADDASSIGNMENT: {
          if ("layout/frg_add_assignment_0".equals(tag)) {
            return new FrgAddAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_add_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCOMPLETEDASSIGNMENT: {
          if ("layout/frg_completed_assignment_0".equals(tag)) {
            return new FrgCompletedAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_completed_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCOMPREHENSIVE: {
          if ("layout/frg_comprehensive_0".equals(tag)) {
            return new FrgComprehensiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_comprehensive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCOURSEOUTLINE: {
          if ("layout/frg_course_outline_0".equals(tag)) {
            return new FrgCourseOutlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_course_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCURRENTASSIGNMENT: {
          if ("layout/frg_current_assignment_0".equals(tag)) {
            return new FrgCurrentAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_current_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGEVENTASSIGNMENT: {
          if ("layout/frg_event_assignment_0".equals(tag)) {
            return new FrgEventAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_event_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGGALLERY: {
          if ("layout/frg_gallery_0".equals(tag)) {
            return new FrgGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSESSION: {
          if ("layout/frg_session_0".equals(tag)) {
            return new FrgSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_session is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSTUDYMATERIAL: {
          if ("layout/frg_study_material_0".equals(tag)) {
            return new FrgStudyMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_study_material is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWATTANDENCESUBJECT: {
          if ("layout/raw_attandence_subject_0".equals(tag)) {
            return new RawAttandenceSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_attandence_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWATTANDENCEVIEWSCREEN: {
          if ("layout/raw_attandence_viewscreen_0".equals(tag)) {
            return new RawAttandenceViewscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_attandence_viewscreen is invalid. Received: " + tag);
        }
        // Every number above 50 reaches this branch together with the tag, which has already been
        // read and null-checked. The second method therefore does not check it again.
        default:
          // Layouts 51 and above are handled by the second lookup method
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutId maps to 0. Every known number either returns a binding or throws
    // before this point.
    return null;
  }

  /**
   * Second half of the dispatch, for numbers 51 to 77. It is private and receives the tag the
   * first method has already null-checked. Called directly with a null tag, it would throw
   * IllegalArgumentException from a case, with "Received: null" in the message, rather than the
   * RuntimeException.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // This switch has no default branch; a number without a case leaves the switch and reaches the
    // null return.
    switch(localizedLayoutId) {
        // 51 is the first case reached only through the default branch of getDataBinder. Each case
        // here has the same shape as those in the first switch: exact tag match or
        // IllegalArgumentException.
        case  LAYOUT_RAWSTUDENTATTANDENCESUBJECT: {
          if ("layout/raw_student_attandence_subject_0".equals(tag)) {
            return new RawStudentAttandenceSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_student_attandence_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_RAWSTUDENTATTENDANCEDETAIL: {
          if ("layout/raw_student_attendance_detail_0".equals(tag)) {
            return new RawStudentAttendanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for raw_student_attendance_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSDETAILSITEMS: {
          if ("layout/row_ass_detailsitems_0".equals(tag)) {
            return new RowAssDetailsitemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ass_detailsitems is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSGINEMENTCURRENT: {
          if ("layout/row_assginement_current_0".equals(tag)) {
            return new RowAssginementCurrentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assginement_current is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSGINMENTSTUDENT: {
          if ("layout/row_assginment_student_0".equals(tag)) {
            return new RowAssginmentStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assginment_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTENDANCEITEM: {
          if ("layout/row_attendance_item_0".equals(tag)) {
            return new RowAttendanceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendance_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBIRTHDAYITEM: {
          if ("layout/row_birthday_item_0".equals(tag)) {
            return new RowBirthdayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_birthday_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCURRENTASSIGNMENTITEM: {
          if ("layout/row_current_assignment_item_0".equals(tag)) {
            return new RowCurrentAssignmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_current_assignment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIALOGATTENDANCEDETAILITEM: {
          if ("layout/row_dialog_attendance_detail_item_0".equals(tag)) {
            return new RowDialogAttendanceDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dialog_attendance_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTSITEM: {
          if ("layout/row_events_item_0".equals(tag)) {
            return new RowEventsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_events_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFEEDBACKDETAILFACULTY: {
          if ("layout/row_feedback_detail_faculty_0".equals(tag)) {
            return new RowFeedbackDetailFacultyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feedback_detail_faculty is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFEEDBACKDETAILSTUDENT: {
          if ("layout/row_feedback_detail_student_0".equals(tag)) {
            return new RowFeedbackDetailStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feedback_detail_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFEEDBACKITEM: {
          if ("layout/row_feedback_item_0".equals(tag)) {
            return new RowFeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feedback_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGALLERY: {
          if ("layout/row_gallery_0".equals(tag)) {
            return new RowGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGRIEVANCESITEM: {
          if ("layout/row_grievances_item_0".equals(tag)) {
            return new RowGrievancesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_grievances_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMANUALS: {
          if ("layout/row_manuals_0".equals(tag)) {
            return new RowManualsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_manuals is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMATERIALSITEM: {
          if ("layout/row_materials_item_0".equals(tag)) {
            return new RowMaterialsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_materials_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSITEM: {
          if ("layout/row_mess_item_0".equals(tag)) {
            return new RowMessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mess_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSMENU: {
          if ("layout/row_mess_menu_0".equals(tag)) {
            return new RowMessMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mess_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEITEM: {
          if ("layout/row_message_item_0".equals(tag)) {
            return new RowMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNAVITEM: {
          if ("layout/row_nav_item_0".equals(tag)) {
            return new RowNavItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_nav_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTFEEDBACKITEM: {
          if ("layout/row_studentfeedback_item_0".equals(tag)) {
            return new RowStudentfeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_studentfeedback_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBGALLERY: {
          if ("layout/row_sub_gallery_0".equals(tag)) {
            return new RowSubGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTIMETABLEITEM: {
          if ("layout/row_time_table_item_0".equals(tag)) {
            return new RowTimeTableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_time_table_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUPCOMINGSESSIONITEM: {
          if ("layout/row_upcoming_session_item_0".equals(tag)) {
            return new RowUpcomingSessionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_upcoming_session_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWHATSNEWITEM: {
          if ("layout/row_whats_new_item_0".equals(tag)) {
            return new RowWhatsNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_whats_new_item is invalid. Received: " + tag);
        }
        // 77 is the last number INTERNAL_LAYOUT_ID_LOOKUP can produce, so this case closes the
        // range.
        case  LAYOUT_VIEWDAYS: {
          if ("layout/view_days_0".equals(tag)) {
            return new ViewDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_days is invalid. Received: " + tag);
        }
    }
    // Not reached for any value INTERNAL_LAYOUT_ID_LOOKUP holds. Numbers 1 to 50 are matched in
    // the first switch and 51 to 77 all have cases here, so only a number outside 1 to 77 would
    // return null.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array
   * without any lookup. For a known layout id it requires a tag on the first view and throws
   * RuntimeException if there is none. Every other path, including a tagged known layout, returns
   * null, because no layout here has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw on a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other entries in views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root view tag back to its R.layout id, the reverse of the tag check in
   * getDataBinder. A null tag and a tag not in the table both give 0. Example: layout/view_days_0
   * gives R.layout.view_days, and passing that id to getDataBinder reaches case 77.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that nested class's static initializer.
    // The 77-entry map is therefore built on the first getLayoutId call, not when this outer class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 15 have names; any
   * other id gives null, because SparseArray.get returns null for a missing key. For example 3
   * gives data and 14 gives position.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one newly created mapper from the data binding base
   * adapters library for the caller to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name, DataBinderMapperImpl,
    // as this one, so importing it would clash.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a separate nested class, its static block runs only when
   * sKeys is first used, not when the outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * Filled with the sixteen keys 0 to 15; the constructor argument only sizes the initial
     * storage.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is named _all. Names are case-sensitive: otp and Otp are separate entries at 7 and 8,
      // as are mobileViewModel and MobileViewModel at 1 and 11, so each spelling has its own id.
      sKeys.put(0, "_all");
      sKeys.put(1, "mobileViewModel");
      sKeys.put(2, "adapter");
      sKeys.put(3, "data");
      sKeys.put(4, "activity");
      sKeys.put(5, "viewmodel");
      sKeys.put(6, "clickHandler");
      sKeys.put(7, "otp");
      sKeys.put(8, "Otp");
      sKeys.put(9, "loginviewmodel");
      sKeys.put(10, "itemClickListener");
      sKeys.put(11, "MobileViewModel");
      sKeys.put(12, "fragment");
      sKeys.put(13, "model");
      sKeys.put(14, "position");
      sKeys.put(15, "option");
    }
  }

  /**
   * Maps tag strings to resource ids, the reverse of the tag check combined with
   * INTERNAL_LAYOUT_ID_LOOKUP. It is built lazily on first use, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 77 keys, one per layout number, each equal to the literal tested in that layout's
     * case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Every key has the form layout/<resource name>_0. It must match, character for character,
      // the literal in the corresponding case of getDataBinder or internalGetViewDataBinding0; a
      // key that differs makes getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_add_assignment_0", R.layout.activity_add_assignment);
      sKeys.put("layout/activity_add_materials_0", R.layout.activity_add_materials);
      sKeys.put("layout/activity_assginment_details_0", R.layout.activity_assginment_details);
      sKeys.put("layout/activity_assignment_student_0", R.layout.activity_assignment_student);
      sKeys.put("layout/activity_assignments_0", R.layout.activity_assignments);
      sKeys.put("layout/activity_attendance_0", R.layout.activity_attendance);
      sKeys.put("layout/activity_attendance__view__screen_0", R.layout.activity_attendance__view__screen);
      sKeys.put("layout/activity_attendance_detail_0", R.layout.activity_attendance_detail);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_edit_assignment_0", R.layout.activity_edit_assignment);
      sKeys.put("layout/activity_edit_material_0", R.layout.activity_edit_material);
      sKeys.put("layout/activity_event_0", R.layout.activity_event);
      sKeys.put("layout/activity_event_details_0", R.layout.activity_event_details);
      sKeys.put("layout/activity_feedback_details_0", R.layout.activity_feedback_details);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_grievances_0", R.layout.activity_grievances);
      sKeys.put("layout/activity_grievances_details_0", R.layout.activity_grievances_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_with_mobile_0", R.layout.activity_login_with_mobile);
      sKeys.put("layout/activity_lost__and__found_0", R.layout.activity_lost__and__found);
      sKeys.put("layout/activity_manuals_0", R.layout.activity_manuals);
      sKeys.put("layout/activity_materials_0", R.layout.activity_materials);
      sKeys.put("layout/activity_mess_menu_0", R.layout.activity_mess_menu);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_new_gallery_0", R.layout.activity_new_gallery);
      sKeys.put("layout/activity_otp_0", R.layout.activity_otp);
      sKeys.put("layout/activity_student_assginment_details_0", R.layout.activity_student_assginment_details);
      sKeys.put("layout/activity_student_attendance_0", R.layout.activity_student_attendance);
      sKeys.put("layout/activity_student_attendance_details_0", R.layout.activity_student_attendance_details);
      sKeys.put("layout/activity_terms_and_condition_0", R.layout.activity_terms_and_condition);
      sKeys.put("layout/activity_upcoming_sessions_0", R.layout.activity_upcoming_sessions);
      sKeys.put("layout/add_grievances_0", R.layout.add_grievances);
      sKeys.put("layout/bottomsheet_image_selection_0", R.layout.bottomsheet_image_selection);
      sKeys.put("layout/content_dashboard_0", R.layout.content_dashboard);
      sKeys.put("layout/course_materials_fragment_0", R.layout.course_materials_fragment);
      sKeys.put("layout/dialog_attendance_details_0", R.layout.dialog_attendance_details);
      sKeys.put("layout/fragment_founditem_0", R.layout.fragment_founditem);
      sKeys.put("layout/fragment_grievances_0", R.layout.fragment_grievances);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/frg_add_assignment_0", R.layout.frg_add_assignment);
      sKeys.put("layout/frg_completed_assignment_0", R.layout.frg_completed_assignment);
      sKeys.put("layout/frg_comprehensive_0", R.layout.frg_comprehensive);
      sKeys.put("layout/frg_course_outline_0", R.layout.frg_course_outline);
      sKeys.put("layout/frg_current_assignment_0", R.layout.frg_current_assignment);
      sKeys.put("layout/frg_event_assignment_0", R.layout.frg_event_assignment);
      sKeys.put("layout/frg_gallery_0", R.layout.frg_gallery);
      sKeys.put("layout/frg_session_0", R.layout.frg_session);
      sKeys.put("layout/frg_study_material_0", R.layout.frg_study_material);
      sKeys.put("layout/raw_attandence_subject_0", R.layout.raw_attandence_subject);
      sKeys.put("layout/raw_attandence_viewscreen_0", R.layout.raw_attandence_viewscreen);
      sKeys.put("layout/raw_student_attandence_subject_0", R.layout.raw_student_attandence_subject);
      sKeys.put("layout/raw_student_attendance_detail_0", R.layout.raw_student_attendance_detail);
      sKeys.put("layout/row_ass_detailsitems_0", R.layout.row_ass_detailsitems);
      sKeys.put("layout/row_assginement_current_0", R.layout.row_assginement_current);
      sKeys.put("layout/row_assginment_student_0", R.layout.row_assginment_student);
      sKeys.put("layout/row_attendance_item_0", R.layout.row_attendance_item);
      sKeys.put("layout/row_birthday_item_0", R.layout.row_birthday_item);
      sKeys.put("layout/row_current_assignment_item_0", R.layout.row_current_assignment_item);
      sKeys.put("layout/row_dialog_attendance_detail_item_0", R.layout.row_dialog_attendance_detail_item);
      sKeys.put("layout/row_events_item_0", R.layout.row_events_item);
      sKeys.put("layout/row_feedback_detail_faculty_0", R.layout.row_feedback_detail_faculty);
      sKeys.put("layout/row_feedback_detail_student_0", R.layout.row_feedback_detail_student);
      sKeys.put("layout/row_feedback_item_0", R.layout.row_feedback_item);
      sKeys.put("layout/row_gallery_0", R.layout.row_gallery);
      sKeys.put("layout/row_grievances_item_0", R.layout.row_grievances_item);
      sKeys.put("layout/row_manuals_0", R.layout.row_manuals);
      sKeys.put("layout/row_materials_item_0", R.layout.row_materials_item);
      sKeys.put("layout/row_mess_item_0", R.layout.row_mess_item);
      sKeys.put("layout/row_mess_menu_0", R.layout.row_mess_menu);
      sKeys.put("layout/row_message_item_0", R.layout.row_message_item);
      sKeys.put("layout/row_nav_item_0", R.layout.row_nav_item);
      sKeys.put("layout/row_studentfeedback_item_0", R.layout.row_studentfeedback_item);
      sKeys.put("layout/row_sub_gallery_0", R.layout.row_sub_gallery);
      sKeys.put("layout/row_time_table_item_0", R.layout.row_time_table_item);
      sKeys.put("layout/row_upcoming_session_item_0", R.layout.row_upcoming_session_item);
      sKeys.put("layout/row_whats_new_item_0", R.layout.row_whats_new_item);
      // Last entry. After this block runs, the map is only read, by getLayoutId.
      sKeys.put("layout/view_days_0", R.layout.view_days);
    }
  }
}
