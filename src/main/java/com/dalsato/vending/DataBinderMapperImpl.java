/*
 * Turns the root view of an inflated layout into the matching binding object for one of 44
 * activity and fragment layouts. It also converts between layout tags, layout resource ids and
 * binding-variable ids. A layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to
 * an internal number from 1 to 44. The switch in getDataBinder then picks the binding class for
 * that number, but only after the root view's tag matches the expected "layout/<name>_0" string.
 * getLayoutId runs the other way, from tag string back to resource id, through the lazily loaded
 * InnerLayoutIdLookup table, and convertBrIdToString reads InnerBrLookup. The constants, the
 * lookup puts, the switch cases and the tag table all describe the same set of layouts and must
 * change together.
 */
package com.dalsato.vending;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsato.vending.databinding.ActivityBankListBindingImpl;
import com.dalsato.vending.databinding.ActivityBillDetailBindingImpl;
import com.dalsato.vending.databinding.ActivityBindBankBindingImpl;
import com.dalsato.vending.databinding.ActivityBindBindingImpl;
import com.dalsato.vending.databinding.ActivityDeviceManagerBindingImpl;
import com.dalsato.vending.databinding.ActivityFeedBackBindingImpl;
import com.dalsato.vending.databinding.ActivityForgetPswBindingImpl;
import com.dalsato.vending.databinding.ActivityImWebviewBindingImpl;
import com.dalsato.vending.databinding.ActivityInviteBindingImpl;
import com.dalsato.vending.databinding.ActivityLoginBindingImpl;
import com.dalsato.vending.databinding.ActivityLossesBindingImpl;
import com.dalsato.vending.databinding.ActivityLossesRecordBindingImpl;
import com.dalsato.vending.databinding.ActivityMainBindingImpl;
import com.dalsato.vending.databinding.ActivityMemberLevelBindingImpl;
import com.dalsato.vending.databinding.ActivityMessageBindingImpl;
import com.dalsato.vending.databinding.ActivityPayPswBindingImpl;
import com.dalsato.vending.databinding.ActivityRegisterBindingImpl;
import com.dalsato.vending.databinding.ActivityReplenishmentBindingImpl;
import com.dalsato.vending.databinding.ActivityReplenishmentRecordBindingImpl;
import com.dalsato.vending.databinding.ActivitySafeBindingImpl;
import com.dalsato.vending.databinding.ActivityServiceCenterBindingImpl;
import com.dalsato.vending.databinding.ActivitySetLoginPswBindingImpl;
import com.dalsato.vending.databinding.ActivitySetWithdrawBindingImpl;
import com.dalsato.vending.databinding.ActivitySettingBindingImpl;
import com.dalsato.vending.databinding.ActivitySigningBindingImpl;
import com.dalsato.vending.databinding.ActivityTeamManagerBindingImpl;
import com.dalsato.vending.databinding.ActivityTixianBindingImpl;
import com.dalsato.vending.databinding.ActivityTransferBindingImpl;
import com.dalsato.vending.databinding.ActivityTransferRecordBindingImpl;
import com.dalsato.vending.databinding.ActivityWebviewBindingImpl;
import com.dalsato.vending.databinding.ActivityWithdrawRecordBindingImpl;
import com.dalsato.vending.databinding.ActivityWithdrawalBindingImpl;
import com.dalsato.vending.databinding.FragmentDataBindingImpl;
import com.dalsato.vending.databinding.FragmentDataFourBindingImpl;
import com.dalsato.vending.databinding.FragmentDataFourChildBindingImpl;
import com.dalsato.vending.databinding.FragmentDataOneBindingImpl;
import com.dalsato.vending.databinding.FragmentDataThreeBindingImpl;
import com.dalsato.vending.databinding.FragmentDataTwoBindingImpl;
import com.dalsato.vending.databinding.FragmentHomeBindingImpl;
import com.dalsato.vending.databinding.FragmentLossesChildBindingImpl;
import com.dalsato.vending.databinding.FragmentMineBindingImpl;
import com.dalsato.vending.databinding.FragmentTeamManagerChildBindingImpl;
import com.dalsato.vending.databinding.FragmentTransferRecordChildBindingImpl;
import com.dalsato.vending.databinding.FragmentWithdrawRecordChildBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder完整映射表
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
     * and getDataBinder treats 0 as "not one of these layouts". A constant of 0 would make its
     * layout unreachable.
     */
    private static final int LAYOUT_ACTIVITYBANKLIST = 1;

    /**
     * Each constant is used only as a key into the switch in getDataBinder. Its value only has to
     * be unique and positive, and it has no relation to the R.layout value it stands for.
     */
    private static final int LAYOUT_ACTIVITYBILLDETAIL = 2;

    private static final int LAYOUT_ACTIVITYBIND = 3;

    private static final int LAYOUT_ACTIVITYBINDBANK = 4;

    private static final int LAYOUT_ACTIVITYDEVICEMANAGER = 5;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

    private static final int LAYOUT_ACTIVITYFORGETPSW = 7;

    private static final int LAYOUT_ACTIVITYIMWEBVIEW = 8;

    private static final int LAYOUT_ACTIVITYINVITE = 9;

    private static final int LAYOUT_ACTIVITYLOGIN = 10;

    private static final int LAYOUT_ACTIVITYLOSSES = 11;

    private static final int LAYOUT_ACTIVITYLOSSESRECORD = 12;

    private static final int LAYOUT_ACTIVITYMAIN = 13;

    private static final int LAYOUT_ACTIVITYMEMBERLEVEL = 14;

    private static final int LAYOUT_ACTIVITYMESSAGE = 15;

    private static final int LAYOUT_ACTIVITYPAYPSW = 16;

    private static final int LAYOUT_ACTIVITYREGISTER = 17;

    private static final int LAYOUT_ACTIVITYREPLENISHMENT = 18;

    private static final int LAYOUT_ACTIVITYREPLENISHMENTRECORD = 19;

    private static final int LAYOUT_ACTIVITYSAFE = 20;

    private static final int LAYOUT_ACTIVITYSERVICECENTER = 21;

    private static final int LAYOUT_ACTIVITYSETLOGINPSW = 22;

    /**
     * LAYOUT_ACTIVITYSETTING is 24 while the next constant, LAYOUT_ACTIVITYSETWITHDRAW, is 23. The
     * numbers follow the sorted layout file names, where activity_set_withdraw comes before
     * activity_setting because '_' sorts before 't'. Declaration order carries no meaning; only
     * unique values matter.
     */
    private static final int LAYOUT_ACTIVITYSETTING = 24;

    private static final int LAYOUT_ACTIVITYSETWITHDRAW = 23;

    private static final int LAYOUT_ACTIVITYSIGNING = 25;

    private static final int LAYOUT_ACTIVITYTEAMMANAGER = 26;

    private static final int LAYOUT_ACTIVITYTIXIAN = 27;

    private static final int LAYOUT_ACTIVITYTRANSFER = 28;

    private static final int LAYOUT_ACTIVITYTRANSFERRECORD = 29;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 30;

    /**
     * Same ordering rule as above: activity_withdraw_record (31) sorts before activity_withdrawal
     * (32) because '_' precedes 'a'.
     */
    private static final int LAYOUT_ACTIVITYWITHDRAWAL = 32;

    private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 31;

    /**
     * Fragment layouts continue the same sequence from 33, so activities and fragments share one
     * number space and one switch.
     */
    private static final int LAYOUT_FRAGMENTDATA = 33;

    private static final int LAYOUT_FRAGMENTDATAFOUR = 34;

    private static final int LAYOUT_FRAGMENTDATAFOURCHILD = 35;

    /**
     * DATAONE is 36, DATATHREE 37 and DATATWO 38, following the alphabetical order of one, three
     * and two rather than the counting order the names suggest.
     */
    private static final int LAYOUT_FRAGMENTDATAONE = 36;

    private static final int LAYOUT_FRAGMENTDATATHREE = 37;

    private static final int LAYOUT_FRAGMENTDATATWO = 38;

    private static final int LAYOUT_FRAGMENTHOME = 39;

    private static final int LAYOUT_FRAGMENTLOSSESCHILD = 40;

    private static final int LAYOUT_FRAGMENTMINE = 41;

    private static final int LAYOUT_FRAGMENTTEAMMANAGERCHILD = 42;

    private static final int LAYOUT_FRAGMENTTRANSFERRECORDCHILD = 43;

    /**
     * The highest number, 44, equals the number of layouts, and it matches the capacity 44 given
     * to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. A new layout would take 45
     * and need a new put below, a new switch case and a new tag entry.
     */
    private static final int LAYOUT_FRAGMENTWITHDRAWRECORDCHILD = 44;

    /**
     * Maps an R.layout resource id to the internal number above. It is filled once in the static
     * block below and afterwards only read, through get in both getDataBinder overloads.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

    static {
        // Each put pairs a resource id with its constant. The order of the puts does not matter,
        // since SparseIntArray keeps its keys sorted itself.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_bank, LAYOUT_ACTIVITYBINDBANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_manager, LAYOUT_ACTIVITYDEVICEMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_psw, LAYOUT_ACTIVITYFORGETPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_webview, LAYOUT_ACTIVITYIMWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_losses, LAYOUT_ACTIVITYLOSSES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_losses_record, LAYOUT_ACTIVITYLOSSESRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_level, LAYOUT_ACTIVITYMEMBERLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_psw, LAYOUT_ACTIVITYPAYPSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replenishment, LAYOUT_ACTIVITYREPLENISHMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replenishment_record, LAYOUT_ACTIVITYREPLENISHMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe, LAYOUT_ACTIVITYSAFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_login_psw, LAYOUT_ACTIVITYSETLOGINPSW);
        // activity_set_withdraw is put before activity_setting here, matching the numeric order 23
        // then 24 rather than the order in which the constants are declared.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_withdraw, LAYOUT_ACTIVITYSETWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signing, LAYOUT_ACTIVITYSIGNING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_manager, LAYOUT_ACTIVITYTEAMMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tixian, LAYOUT_ACTIVITYTIXIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_record, LAYOUT_ACTIVITYTRANSFERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
        // From here on the fragment layouts are registered, with numbers 33 through 44.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_four, LAYOUT_FRAGMENTDATAFOUR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_four_child, LAYOUT_FRAGMENTDATAFOURCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_one, LAYOUT_FRAGMENTDATAONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_three, LAYOUT_FRAGMENTDATATHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_two, LAYOUT_FRAGMENTDATATWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_losses_child, LAYOUT_FRAGMENTLOSSESCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_team_manager_child, LAYOUT_FRAGMENTTEAMMANAGERCHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_record_child, LAYOUT_FRAGMENTTRANSFERRECORDCHILD);
        // This is the last registration. For any layout id not put here,
        // INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 and both getDataBinder overloads return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record_child, LAYOUT_FRAGMENTWITHDRAWRECORDCHILD);
    }

    /**
     * Builds the binding for a single root view. Example: layoutId R.layout.activity_login maps to
     * 10, the view's tag must then be "layout/activity_login_0", and an ActivityLoginBindingImpl
     * wrapping the view is returned. A layout id not registered above returns null without the tag
     * being read. A registered id with a null tag throws RuntimeException, and a registered id
     * whose tag is any other string throws IllegalArgumentException quoting the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A miss yields 0, which is why every constant is positive.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The view is only dereferenced inside this branch. An unknown layout id with a null view
        // therefore returns null, while a registered id with a null view fails with a
        // NullPointerException at getTag.
        if (localizedLayoutId > 0) {
            // The tag read here is the same string that getLayoutId maps back to a resource id.
            // Each case compares it with String.equals against one exact literal.
            final Object tag = view.getTag();
            // A missing tag is rejected before any case runs, so the cases only ever compare a
            // non-null tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a new binding or throws. Control leaves the switch only
            // when no case matches, which cannot happen for a number taken from
            // INTERNAL_LAYOUT_ID_LOOKUP as it is filled above, since all 44 numbers have a case.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBANKLIST: {
                    // The tag must be the exact string. A tag such as
                    // "layout/activity_bank_list_1", or one belonging to another layout, does not
                    // match and falls through to the throw below.
                    if ("layout/activity_bank_list_0".equals(tag)) {
                        // A new binding object is created on every call; nothing is cached here.
                        return new ActivityBankListBindingImpl(component, view);
                    }
                    // Thrown when the layout id and the view's tag disagree, meaning the view
                    // carries the tag of a different layout than the one the caller named. The
                    // message includes the received tag so the mismatch can be traced.
                    throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBILLDETAIL: {
                    if ("layout/activity_bill_detail_0".equals(tag)) {
                        return new ActivityBillDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBIND: {
                    if ("layout/activity_bind_0".equals(tag)) {
                        return new ActivityBindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYBINDBANK: {
                    if ("layout/activity_bind_bank_0".equals(tag)) {
                        return new ActivityBindBankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_bank is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYDEVICEMANAGER: {
                    if ("layout/activity_device_manager_0".equals(tag)) {
                        return new ActivityDeviceManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_manager is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feed_back_0".equals(tag)) {
                        return new ActivityFeedBackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFORGETPSW: {
                    if ("layout/activity_forget_psw_0".equals(tag)) {
                        return new ActivityForgetPswBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYIMWEBVIEW: {
                    if ("layout/activity_im_webview_0".equals(tag)) {
                        return new ActivityImWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_im_webview is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYINVITE: {
                    if ("layout/activity_invite_0".equals(tag)) {
                        return new ActivityInviteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOSSES: {
                    if ("layout/activity_losses_0".equals(tag)) {
                        return new ActivityLossesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_losses is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLOSSESRECORD: {
                    if ("layout/activity_losses_record_0".equals(tag)) {
                        return new ActivityLossesRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_losses_record is invalid. Received: " + tag);
                }
                // Same shape as every other case: internal number 13 selects the check against
                // "layout/activity_main_0" and, on a match, builds ActivityMainBindingImpl.
                case LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMEMBERLEVEL: {
                    if ("layout/activity_member_level_0".equals(tag)) {
                        return new ActivityMemberLevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_member_level is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMESSAGE: {
                    if ("layout/activity_message_0".equals(tag)) {
                        return new ActivityMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPAYPSW: {
                    if ("layout/activity_pay_psw_0".equals(tag)) {
                        return new ActivityPayPswBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pay_psw is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREPLENISHMENT: {
                    if ("layout/activity_replenishment_0".equals(tag)) {
                        return new ActivityReplenishmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_replenishment is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREPLENISHMENTRECORD: {
                    if ("layout/activity_replenishment_record_0".equals(tag)) {
                        return new ActivityReplenishmentRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_replenishment_record is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSAFE: {
                    if ("layout/activity_safe_0".equals(tag)) {
                        return new ActivitySafeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSERVICECENTER: {
                    if ("layout/activity_service_center_0".equals(tag)) {
                        return new ActivityServiceCenterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETLOGINPSW: {
                    if ("layout/activity_set_login_psw_0".equals(tag)) {
                        return new ActivitySetLoginPswBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_login_psw is invalid. Received: " + tag);
                }
                // Cases match by value, so LAYOUT_ACTIVITYSETWITHDRAW (23) sits before
                // LAYOUT_ACTIVITYSETTING (24) here to follow the numbering, not the declaration
                // order of the constants.
                case LAYOUT_ACTIVITYSETWITHDRAW: {
                    if ("layout/activity_set_withdraw_0".equals(tag)) {
                        return new ActivitySetWithdrawBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_set_withdraw is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSIGNING: {
                    if ("layout/activity_signing_0".equals(tag)) {
                        return new ActivitySigningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_signing is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTEAMMANAGER: {
                    if ("layout/activity_team_manager_0".equals(tag)) {
                        return new ActivityTeamManagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_team_manager is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTIXIAN: {
                    if ("layout/activity_tixian_0".equals(tag)) {
                        return new ActivityTixianBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tixian is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRANSFER: {
                    if ("layout/activity_transfer_0".equals(tag)) {
                        return new ActivityTransferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRANSFERRECORD: {
                    if ("layout/activity_transfer_record_0".equals(tag)) {
                        return new ActivityTransferRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                // Withdraw-record (31) comes before withdrawal (32) for the same sorting reason.
                case LAYOUT_ACTIVITYWITHDRAWRECORD: {
                    if ("layout/activity_withdraw_record_0".equals(tag)) {
                        return new ActivityWithdrawRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWITHDRAWAL: {
                    if ("layout/activity_withdrawal_0".equals(tag)) {
                        return new ActivityWithdrawalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
                }
                // Fragment cases use the same tag rule as the activities, with a
                // "layout/fragment_..._0" string.
                case LAYOUT_FRAGMENTDATA: {
                    if ("layout/fragment_data_0".equals(tag)) {
                        return new FragmentDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDATAFOUR: {
                    if ("layout/fragment_data_four_0".equals(tag)) {
                        return new FragmentDataFourBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_four is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDATAFOURCHILD: {
                    if ("layout/fragment_data_four_child_0".equals(tag)) {
                        return new FragmentDataFourChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_four_child is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDATAONE: {
                    if ("layout/fragment_data_one_0".equals(tag)) {
                        return new FragmentDataOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_one is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDATATHREE: {
                    if ("layout/fragment_data_three_0".equals(tag)) {
                        return new FragmentDataThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_three is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTDATATWO: {
                    if ("layout/fragment_data_two_0".equals(tag)) {
                        return new FragmentDataTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data_two is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOSSESCHILD: {
                    if ("layout/fragment_losses_child_0".equals(tag)) {
                        return new FragmentLossesChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_losses_child is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTEAMMANAGERCHILD: {
                    if ("layout/fragment_team_manager_child_0".equals(tag)) {
                        return new FragmentTeamManagerChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_team_manager_child is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTRANSFERRECORDCHILD: {
                    if ("layout/fragment_transfer_record_child_0".equals(tag)) {
                        return new FragmentTransferRecordChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transfer_record_child is invalid. Received: " + tag);
                }
                // This is the last case, number 44. A new layout needs a case after it with its
                // own tag literal and binding class.
                case LAYOUT_FRAGMENTWITHDRAWRECORDCHILD: {
                    if ("layout/fragment_withdraw_record_child_0".equals(tag)) {
                        return new FragmentWithdrawRecordChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_withdraw_record_child is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not one of the 44 registered here. Returning null
        // instead of throwing signals that this mapper does not handle that layout.
        return null;
    }

    /**
     * Variant for a layout given as several root views. Only the first view's tag is read. For any
     * layout id, registered or not, it returns null, except that a registered id whose views[0]
     * has no tag throws RuntimeException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below always exists.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload, giving 0 for an unregistered id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first element's tag is checked; the other views are never inspected. If
            // views[0] itself is null, a NullPointerException is thrown here.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so after the tag check every registered layout id also
            // falls through to the null return below.
            switch (localizedLayoutId) {
            }
        }
        // Returns null for every input that gets this far.
        return null;
    }

    /**
     * Reverses the tag check, turning a root view's tag such as "layout/activity_login_0" into
     * R.layout.activity_login. It returns 0 for a null tag or for a string that is not in the
     * table.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked before the map lookup. A HashMap would accept a null key and simply miss, so
        // this check only short-circuits that case.
        if (tag == null) {
            return 0;
        }
        // The first access here loads InnerLayoutIdLookup and runs its static block. The 44-entry
        // table is therefore built only once, and only if getLayoutId is ever called.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxes the Integer. The null check turns an unknown tag into 0 instead of a
        // NullPointerException from unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name: 0 gives "_all" and 1 gives "viewModel". Any other id
     * returns null, because SparseArray.get yields null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Reading sKeys loads InnerBrLookup on first use, just as with the layout table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the binding libraries this module builds on, so layouts and variable
     * ids belonging to them can be resolved besides the 44 layouts here. A fresh list of new
     * mapper instances is built on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        // The list order is the order of these adds, with the androidx base adapters mapper first.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper from the me.goldze.mvvmhabit package.
        result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
        // The core and recyclerview packages of bindingcollectionadapter2 each have their own
        // mapper, so both are added.
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the binding-variable name table. Because it is a nested static class, its table
     * is built when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 3 is requested but only two entries are put. The capacity is just an initial
         * size and does not limit or pad the array.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 is named "_all".
            sKeys.put(0, "_all");
            // Id 1 is the only other named variable, "viewModel". These two ids are the only keys
            // convertBrIdToString can find.
            sKeys.put(1, "viewModel");
        }
    }

    /**
     * Holder for the tag-to-layout table used by getLayoutId. It is initialized on first access to
     * sKeys, so the string map is built only when tags are converted.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The keys are exactly the tag literals compared in getDataBinder, and the values are the
         * R.layout ids registered in INTERNAL_LAYOUT_ID_LOOKUP. If a key differed from its case
         * literal, getLayoutId would find a layout whose getDataBinder case then rejects that same
         * tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

        static {
            // Each key is "layout/" plus the layout file name plus "_0", the same pattern as the
            // case literals.
            sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
            sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
            sKeys.put("layout/activity_bind_0", R.layout.activity_bind);
            sKeys.put("layout/activity_bind_bank_0", R.layout.activity_bind_bank);
            sKeys.put("layout/activity_device_manager_0", R.layout.activity_device_manager);
            sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
            sKeys.put("layout/activity_forget_psw_0", R.layout.activity_forget_psw);
            sKeys.put("layout/activity_im_webview_0", R.layout.activity_im_webview);
            sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_losses_0", R.layout.activity_losses);
            sKeys.put("layout/activity_losses_record_0", R.layout.activity_losses_record);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_member_level_0", R.layout.activity_member_level);
            sKeys.put("layout/activity_message_0", R.layout.activity_message);
            sKeys.put("layout/activity_pay_psw_0", R.layout.activity_pay_psw);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_replenishment_0", R.layout.activity_replenishment);
            sKeys.put("layout/activity_replenishment_record_0", R.layout.activity_replenishment_record);
            sKeys.put("layout/activity_safe_0", R.layout.activity_safe);
            sKeys.put("layout/activity_service_center_0", R.layout.activity_service_center);
            sKeys.put("layout/activity_set_login_psw_0", R.layout.activity_set_login_psw);
            sKeys.put("layout/activity_set_withdraw_0", R.layout.activity_set_withdraw);
            // activity_set_withdraw precedes activity_setting here too, in the same sorted order
            // as the numeric constants.
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_signing_0", R.layout.activity_signing);
            sKeys.put("layout/activity_team_manager_0", R.layout.activity_team_manager);
            sKeys.put("layout/activity_tixian_0", R.layout.activity_tixian);
            sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
            sKeys.put("layout/activity_transfer_record_0", R.layout.activity_transfer_record);
            sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
            sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
            // As above, withdraw_record comes before withdrawal.
            sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
            // Fragment tags start here, mirroring the fragment cases numbered 33 through 44.
            sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
            sKeys.put("layout/fragment_data_four_0", R.layout.fragment_data_four);
            sKeys.put("layout/fragment_data_four_child_0", R.layout.fragment_data_four_child);
            sKeys.put("layout/fragment_data_one_0", R.layout.fragment_data_one);
            sKeys.put("layout/fragment_data_three_0", R.layout.fragment_data_three);
            sKeys.put("layout/fragment_data_two_0", R.layout.fragment_data_two);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_losses_child_0", R.layout.fragment_losses_child);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_team_manager_child_0", R.layout.fragment_team_manager_child);
            sKeys.put("layout/fragment_transfer_record_child_0", R.layout.fragment_transfer_record_child);
            // This is the last of the 44 entries. Keep the count in step with
            // INTERNAL_LAYOUT_ID_LOOKUP and the switch when adding or removing a layout.
            sKeys.put("layout/fragment_withdraw_record_child_0", R.layout.fragment_withdraw_record_child);
        }
    }
}
