/*
 * Drives the machine screens against the test server's seeded machines and checks results both on
 * screen and in `server.state()`. It covers the machine list's tabs, search, paging and row
 * actions, and binding from a row or a scan. It also covers restock corrections from a paged popup
 * or a scan, and loss reports with pictures and their records. Helpers wait for rows and dispatch
 * synthetic drag gestures. They return scanner and picker results to a screen as activity results.
 * They also seed extra machines and corrections.
 */
package com.dalsato.vending.machines;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsato.vending.AppTest;
import com.dalsato.vending.R;
import com.dalsato.vending.activity.BindActivity;
import com.dalsato.vending.activity.CaptureActivity;
import com.dalsato.vending.activity.DeviceManagerActivity;
import com.dalsato.vending.activity.LossesActivity;
import com.dalsato.vending.activity.LossesRecordActivity;
import com.dalsato.vending.activity.ReplenishmentActivity;
import com.dalsato.vending.activity.ReplenishmentRecordActivity;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.fragment.data.adapter.DeviceDataAdapter;
import com.dalsato.vending.utils.ShareUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.zxing.client.android.Intents;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.ui.grid.view.ImageDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import apiserver.State;
import me.goldze.mvvmhabit.bus.RxBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The machine jobs: machine list and its row actions, binding, restock corrections and their
 * records, loss reports and their records.
 */
public class MachineJobsTest extends AppTest {

    // ---- machine list

    @Test
    public void machineListFiltersByTabAndSearchAndPages() throws IOException {
        signIn(MOBILE);
        DeviceManagerActivity screen = open(DeviceManagerActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        // The exact sequence is compared. `numbers` returns null while any row is missing, so the
        // wait holds until all five rows are bound.
        waitUntil(() -> Arrays.asList("860001", "860002", "860003", "860004", "860005").equals(numbers(list)));
        View first = row(list, 0);
        assertEquals("科技园一号楼大厅", text(first, R.id.tvName));
        assertEquals("广东省深圳市南山区科技园南区一号楼大厅", text(first, R.id.tvLocation));
        assertEquals("35", text(first, R.id.tvNumOne));

        // each tab's rows differ from the previous tab's, so every reply is waited for
        showsTab(screen, R.id.tvMenuTwo, "860001", "860002", "860005");
        showsTab(screen, R.id.tvMenuFour, "860002", "860004");
        showsTab(screen, R.id.tvMenuThree, "860003", "860004");
        showsTab(screen, R.id.tvMenuFive, "860002", "860004");
        showsTab(screen, R.id.tvMenuSix, "860003");
        showsTab(screen, R.id.tvMenuOne, "860001", "860002", "860003", "860004", "860005");

        ((EditText) screen.findViewById(R.id.etDeviceNo)).setText("图书");
        click(screen, R.id.llSearch);
        waitUntil(() -> Arrays.asList("860003").equals(numbers(list)));
        ((EditText) screen.findViewById(R.id.etDeviceNo)).setText("860004");
        click(screen, R.id.llSearch);
        waitUntil(() -> Arrays.asList("860004").equals(numbers(list)));

        // ten more machines: a pull down reloads page 1, a pull up at the end adds page 2
        addMachines(10);
        click(screen, R.id.tvMenuOne);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        pull(screen.findViewById(R.id.refreshLayout), list, -120);
        waitUntil(() -> list.getAdapter().getItemCount() == 15);
        assertEquals(15, new HashSet<>(numbers(list)).size());

        // Machine 1 is renamed on the server only. Pulling down must reload page 1, dropping the
        // list back to ten rows with the new title first.
        server.state().machine(1).title = "科技园大堂";
        pull(screen.findViewById(R.id.refreshLayout), list, 120);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && text(row(list, 0), R.id.tvName).equals("科技园大堂"));
    }

    @Test
    public void machineListOpensOnTheTabOfTheDataPage() throws IOException {
        signIn(MOBILE);
        // Type "3" opens on the fourth tab, whose rows match that tab above. The selected tab is
        // the one with a bottom drawable (index 3).
        DeviceManagerActivity screen = open(DeviceManagerActivity.class, new Intent().putExtra("type", "3"));
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitUntil(() -> Arrays.asList("860002", "860004").equals(numbers(list)));
        assertTrue(((TextView) screen.findViewById(R.id.tvMenuFour)).getCompoundDrawables()[3] != null);
        assertTrue(((TextView) screen.findViewById(R.id.tvMenuOne)).getCompoundDrawables()[3] == null);
    }

    @Test
    public void searchWithAnEmptyFieldAsksForText() throws IOException {
        signIn(MOBILE);
        DeviceManagerActivity screen = open(DeviceManagerActivity.class);
        click(screen, R.id.llSearch);
        waitForToast("请输入搜索内容");
    }

    @Test
    public void faultReportIsSentAndWithdrawnAfterConfirming() throws IOException {
        signIn(MOBILE);
        DeviceManagerActivity screen = open(DeviceManagerActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        row(list, 0).findViewById(R.id.tvSendFault).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定报障吗？", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        // Cancelling closes the dialog and sends nothing, so `is_fault` stays 0.
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, server.state().machine(1).is_fault);

        row(list, 0).findViewById(R.id.tvSendFault).performClick();
        confirm();
        waitForToast("报障成功");
        assertEquals(1, server.state().machine(1).is_fault);
        // After a report the row swaps the report button for the withdraw button and shows the
        // fault tag.
        waitUntil(() -> row(list, 0).findViewById(R.id.tvCloseSendFault).getVisibility() == View.VISIBLE
                && row(list, 0).findViewById(R.id.tvTypeFive).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvSendFault).getVisibility());

        row(list, 0).findViewById(R.id.tvCloseSendFault).performClick();
        confirm();
        waitForToast("已撤销报障");
        assertEquals(0, server.state().machine(1).is_fault);
    }

    @Test
    public void depositRefundIsRecorded() throws IOException {
        signIn(MOBILE);
        DeviceManagerActivity screen = open(DeviceManagerActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        row(list, 0).findViewById(R.id.tvRefund).performClick();
        confirm();
        waitForToast("已申请退押金");
        // A deposit refund both marks the machine and adds one refund record.
        assertEquals(1, server.state().machine(1).is_deposit);
        assertEquals(1, server.state().refunds.size());
    }

    @Test
    public void aReusedRowShowsOnlyItsOwnMachine() throws IOException {
        signIn(MOBILE);
        addMachines(1);
        DeviceManagerActivity screen = open(DeviceManagerActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);

        // the row of 860003 (refund asked, with a region) bound again to the new machine (neither)
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, 2));
        ((DeviceDataAdapter) list.getAdapter()).onBindViewHolder((BaseViewHolder) holder, 5);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tvTypeThree).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tvRefund).getVisibility());
        assertEquals("", text(holder.itemView, R.id.tvLocation));
    }

    @Test
    public void machineNumberIsCopied() throws IOException {
        signIn(MOBILE);
        DeviceManagerActivity screen = open(DeviceManagerActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        // The copied text is the bare number, without the row's label.
        row(list, 1).findViewById(R.id.tvTitle).performClick();
        waitForToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("860002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void orderLinkStoresTheNumberAndPostsTheEvent() throws IOException {
        signIn(MOBILE);
        List<Message> posted = new ArrayList<>();
        // Subscribing before the screen opens captures the event the row tap posts.
        RxBus.getDefault().toObservable(Message.class).subscribe(posted::add);
        DeviceManagerActivity screen = open(DeviceManagerActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 5);

        row(list, 2).findViewById(R.id.tvSeeOrder).performClick();
        // The link stores a start flag and the number, posts a "startOrder" message carrying the
        // number, and closes the list. `DataTabTest` shows the main screen then opening that
        // machine's orders.
        assertEquals("1", ShareUtil.getInstance().getString("startOrder", "0"));
        assertEquals("860003", ShareUtil.getInstance().getString("deviceNo", ""));
        assertEquals("startOrder", posted.get(0).getName());
        assertEquals("860003", posted.get(0).getData());
        assertTrue(screen.isFinishing());
    }

    // ---- binding

    @Test
    public void bindFromARowUpdatesTheMachine() throws IOException {
        signIn(MOBILE);
        DeviceManagerActivity list = open(DeviceManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 5);
        row(rows, 0).findViewById(R.id.tvWrite).performClick();
        Intent intent = nextStarted();
        assertEquals(BindActivity.class.getName(), intent.getComponent().getClassName());
        // The row passes its machine's key, and the bind form loads number, name and region from
        // it.
        assertEquals("K100001", intent.getStringExtra("device_key"));

        BindActivity screen = open(BindActivity.class, intent);
        waitUntil(() -> text(screen, R.id.etCode).equals("860001"));
        assertEquals("科技园一号楼大厅", text(screen, R.id.etName));
        assertEquals("广东省深圳市南山区", text(screen, R.id.tvArea));
        ((EditText) screen.findViewById(R.id.etName)).setText("科技园大厅");
        click(screen, R.id.tvBind);
        waitForToast("绑定成功");
        // Binding with a new name updates the machine's title on the server.
        assertEquals("科技园大厅", server.state().machine(1).title);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bindAScannedMachineWithoutRegion() throws IOException {
        signIn(MOBILE);
        BindActivity screen = open(BindActivity.class);
        scan(screen, R.id.ivScan, "https://vending.example/d?id=K100011");
        // The scanned text carries the key in its id parameter, and the form shows the matching
        // number, 860011.
        waitUntil(() -> text(screen, R.id.etCode).equals("860011"));
        assertEquals("", text(screen, R.id.tvArea));

        pickRegion(screen);
        // `pickRegion` takes the first region. It is stored split into province "北京市" and district
        // "东城区".
        assertEquals("北京市东城区", text(screen, R.id.tvArea));
        ((EditText) screen.findViewById(R.id.etName)).setText("东城小学");
        ((EditText) screen.findViewById(R.id.etAddress)).setText("东城区一号");
        click(screen, R.id.tvBind);
        waitForToast("绑定成功");
        State.Machine machine = server.state().machine(11);
        // The machine now belongs to agent 10002, the signed-in agent, and appears as a sixth row
        // in the list.
        assertEquals(10002, machine.agent);
        assertEquals("北京市", machine.province);
        assertEquals("东城区", machine.district);

        DeviceManagerActivity list = open(DeviceManagerActivity.class);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 6);
        assertTrue(numbers(rows).contains("860011"));
    }

    @Test
    public void bindRefusesWhatItCannotBind() throws IOException {
        signIn(MOBILE);
        BindActivity none = open(BindActivity.class);
        click(none, R.id.tvBind);
        // With no key, bind asks for a scan before anything else.
        waitForToast("请扫描获取设备号");

        open(BindActivity.class, new Intent().putExtra("device_key", "K999999"));
        // An unknown key and a key bound to another agent are both refused as soon as the form
        // loads.
        waitForToast("设备不存在");
        open(BindActivity.class, new Intent().putExtra("device_key", "K100010"));
        waitForToast("该设备已被其他代理绑定");

        // a machine with no region yet: the form asks for one instead of failing
        BindActivity screen = open(BindActivity.class, new Intent().putExtra("device_key", "K100012"));
        waitUntil(() -> text(screen, R.id.etCode).equals("860012"));
        ((EditText) screen.findViewById(R.id.etName)).setText("新机器");
        ((EditText) screen.findViewById(R.id.etAddress)).setText("某路一号");
        click(screen, R.id.tvBind);
        waitForToast("请选择所在地区");
        pickRegion(screen);
        ((EditText) screen.findViewById(R.id.etName)).setText("");
        click(screen, R.id.tvBind);
        waitForToast("请输入设备名称");
        // No attempt bound machine 12, so its agent is still 0.
        assertEquals(0, server.state().machine(12).agent);
    }

    // ---- restock corrections

    @Test
    public void restockAMachinePickedFromThePagedList() throws IOException {
        // With 20 extra machines there are 25. The popup loads pages of ten: 10, 20, then 25. `>=`
        // keeps the waits true however the pages arrive.
        addMachines(20);
        signIn(MOBILE);
        ReplenishmentActivity screen = open(ReplenishmentActivity.class);
        click(screen, R.id.llDevice);
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView list = popup.getContentView().findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        pull(popup.getContentView().findViewById(R.id.refreshLayout), list, -120);
        waitUntil(() -> list.getAdapter().getItemCount() >= 20);
        // a second pull loads the third page once the first load-more has finished
        pull(popup.getContentView().findViewById(R.id.refreshLayout), list, -120);
        waitUntil(() -> list.getAdapter().getItemCount() >= 25);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(text(row(list, i), R.id.tvName));
        }
        // Twenty-five distinct names show that no page was loaded twice.
        assertEquals(25, new HashSet<>(names).size());

        row(list, 1).performClick();
        assertFalse(popup.isShowing());
        // Choosing row 1, machine 860002, closes the popup and fills its number, name and stock of
        // 8.
        assertEquals("860002", text(screen, R.id.tvCode));
        assertEquals("地铁站A口", text(screen, R.id.tvName));
        assertEquals("8", text(screen, R.id.etNum));
        // `tvSub` makes the number a subtraction. Stock goes from 8 to 5, and the correction is
        // recorded as -3.
        click(screen, R.id.tvSub);
        ((EditText) screen.findViewById(R.id.etReplenishNum)).setText("3");
        click(screen, R.id.tvBtn);
        waitForToast("申请补货成功");
        assertEquals(5, server.state().machine(2).drink_num);
        assertEquals(-3, server.state().corrections.get(0).num);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void restockAScannedMachine() throws IOException {
        signIn(MOBILE);
        ReplenishmentActivity screen = open(ReplenishmentActivity.class);
        scan(screen, R.id.ivScan, "https://vending.example/d?id=K100001");
        waitUntil(() -> text(screen, R.id.tvCode).equals("860001"));
        // Without `tvSub` the number adds: 35 + 5 = 40.
        assertEquals("35", text(screen, R.id.etNum));
        ((EditText) screen.findViewById(R.id.etReplenishNum)).setText("5");
        click(screen, R.id.tvBtn);
        waitForToast("申请补货成功");
        assertEquals(40, server.state().machine(1).drink_num);
    }

    @Test
    public void restockNeedsABoundMachineAndANumber() throws IOException {
        signIn(MOBILE);
        ReplenishmentActivity screen = open(ReplenishmentActivity.class);
        click(screen, R.id.tvBtn);
        // Each refusal comes in turn: no machine yet, an unbound key, an unknown key.
        waitForToast("请扫码或者选择设备号");
        scan(screen, R.id.ivScan, "https://vending.example/d?id=K100011");
        waitForToast("请先绑定设备");
        scan(screen, R.id.ivScan, "https://vending.example/d?id=K999999");
        waitForToast("设备不存在");
        scan(screen, R.id.ivScan, "https://vending.example/d?id=K100004");
        waitUntil(() -> text(screen, R.id.tvCode).equals("860004"));
        click(screen, R.id.tvBtn);
        // Machine 860004 holds 5. A missing number is refused, and subtracting 9 from 5 is refused
        // as short stock, so the stock stays 5.
        waitForToast("请输入补货数量");
        click(screen, R.id.tvSub);
        ((EditText) screen.findViewById(R.id.etReplenishNum)).setText("9");
        click(screen, R.id.tvBtn);
        waitForToast("库存不足");
        assertEquals(5, server.state().machine(4).drink_num);
    }

    @Test
    public void correctionRecordsArePagedAndFiltered() throws IOException {
        // Twelve corrections for machine 1, one per day, with num equal to the day. Machine 2's
        // day-4 correction is added last and shows first even though day 12 is later, so the list
        // does not sort by its time column.
        for (int day = 1; day <= 12; day++) {
            addCorrection(1, day);
        }
        addCorrection(2, 4);
        signIn(MOBILE);
        ReplenishmentRecordActivity screen = open(ReplenishmentRecordActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        View first = row(list, 0);
        assertEquals("设备号： 860002", text(first, R.id.tvDeviceCode));
        // A positive number is shown with a leading "+".
        assertEquals("+4", text(first, R.id.tvNum));
        assertEquals("时间：2024-03-04 10:00:00", text(first, R.id.tvTime));
        pull(screen.findViewById(R.id.refreshLayout), list, -120);
        // Thirteen records: ten on the first page, three after a load-more pull.
        waitUntil(() -> list.getAdapter().getItemCount() == 13);

        click(screen, R.id.rlSearch);
        ((EditText) screen.findViewById(R.id.etDeviceNo)).setText("860001");
        pickDate(screen, R.id.tvStartTime, 2024, 3, 3);
        pickDate(screen, R.id.tvEndTime, 2024, 3, 5);
        assertEquals("2024-03-03", text(screen, R.id.tvStartTime));
        click(screen, R.id.tvSearch);
        // Machine 860001 from 3 to 5 March, both ends included, gives days 3, 4 and 5. Machine 2's
        // day-4 record is excluded by number, and the newest, day 5, comes first.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("时间：2024-03-05 10:00:00", text(row(list, 0), R.id.tvTime));

        click(screen, R.id.rlSearch);
        // `tvEmpty` clears both dates.
        click(screen, R.id.tvEmpty);
        assertEquals("", text(screen, R.id.tvStartTime));
        assertEquals("", text(screen, R.id.tvEndTime));
        click(screen, R.id.tvSearch);
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    // ---- loss reports

    @Test
    public void lossReportWithTwoPictures() throws IOException {
        signIn(MOBILE);
        LossesActivity screen = open(LossesActivity.class);
        // The first picture reveals the second slot and hides the first slot's frame.
        pickPicture(screen, R.id.rlPicOne, "one.png");
        waitUntil(() -> screen.findViewById(R.id.rlPicTwo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.ivFrameOne).getVisibility());
        pickPicture(screen, R.id.rlPicTwo, "two.png");
        waitUntil(() -> screen.findViewById(R.id.rlPicThree).getVisibility() == View.VISIBLE);

        ((EditText) screen.findViewById(R.id.etDesc)).setText("运输中摔坏");
        ((EditText) screen.findViewById(R.id.etNum)).setText("2");
        click(screen, R.id.tvBtn);
        waitForToast("提交成功");
        State.Damage damage = server.state().damages.get(0);
        assertEquals("运输中摔坏", damage.desc);
        assertEquals(2, damage.num);
        // The voucher is a comma-joined list of upload paths. Each path minus "uploads/" is a key
        // in the server's files map.
        String[] voucher = damage.voucher.split(",");
        assertEquals(2, voucher.length);
        assertTrue(server.state().files.containsKey(voucher[1].substring("uploads/".length())));
        // The screen closes some time after the success toast, so the close is awaited.
        waitUntil(screen::isFinishing);
    }

    @Test
    public void lossReportNeedsAPictureADescriptionAndANumber() throws IOException {
        signIn(MOBILE);
        // Description and number are filled, so the missing picture is what is refused first.
        LossesActivity screen = open(LossesActivity.class);
        ((EditText) screen.findViewById(R.id.etDesc)).setText("运输中摔坏");
        ((EditText) screen.findViewById(R.id.etNum)).setText("2");
        click(screen, R.id.tvBtn);
        waitForToast("请上传图片");
        pickPicture(screen, R.id.rlPicOne, "one.png");
        waitUntil(() -> screen.findViewById(R.id.rlPicTwo).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.etDesc)).setText("");
        click(screen, R.id.tvBtn);
        waitForToast("请填写报损描述");
        ((EditText) screen.findViewById(R.id.etDesc)).setText("运输中摔坏");
        ((EditText) screen.findViewById(R.id.etNum)).setText("");
        click(screen, R.id.tvBtn);
        waitForToast("请输入报损数量");
        // None of the refused submissions reached the server.
        assertTrue(server.state().damages.isEmpty());
    }

    @Test
    public void lossRecordsByStatusPagedWithVoucherPictures() throws IOException {
        for (int i = 0; i < 13; i++) {
            State.Damage d = new State.Damage();
            d.id = i + 1;
            d.agent = 10002;
            d.num = i + 1;
            // Statuses cycle 0, 1, 2. Status 0 occurs five times and statuses 1 and 2 four times
            // each, which matches the four failed reports on tab 3. The last one, 报损13, has status
            // 0 and shows first as under review.
            d.status = i % 3;
            d.desc = "报损" + (i + 1);
            d.voucher = "uploads/a.png,uploads/b.png";
            d.created_at = "2024-03-01 10:00:00";
            server.state().damages.add(d);
        }
        signIn(MOBILE);
        LossesRecordActivity screen = open(LossesRecordActivity.class);
        View page = page(screen, 0);
        RecyclerView all = page.findViewById(R.id.mRecyclerView);
        waitUntil(() -> all.getAdapter().getItemCount() == 10);
        View first = row(all, 0);
        assertEquals("报损13", text(first, R.id.tvDesc));
        assertEquals("审核中", text(first, R.id.tvStatus));
        pull(page.findViewById(R.id.refreshLayout), all, -120);
        waitUntil(() -> all.getAdapter().getItemCount() == 13);

        RecyclerView failed = page(screen, 3).findViewById(R.id.mRecyclerView);
        waitUntil(() -> failed.getAdapter().getItemCount() == 4);
        assertEquals("报损失败", text(row(failed, 0), R.id.tvStatus));

        // Each row holds a nested list of its voucher pictures, two here. Tapping one opens a
        // popup, and tapping the popup's image closes it.
        RecyclerView pictures = row(all, 0).findViewById(R.id.mRecyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());
        row(pictures, 1).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.fukuan_img).performClick();
        assertFalse(popup.isShowing());

        click(screen, R.id.tvAdd);
        // `tvAdd` opens the loss report form.
        assertEquals(LossesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ---- helpers

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row at this position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // After scrolling, the main looper is advanced in 20 ms steps, up to 50 times (about one
        // second), until the holder exists. It returns null for a position past the end or a row
        // never laid out.
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = null;
        for (int frame = 0; holder == null && frame < 50 && position < list.getAdapter().getItemCount(); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    /** The machine numbers the list shows, top to bottom (null while a reply changes it). */
    private static List<String> numbers(RecyclerView list) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row == null) {
                return null;
            }
            // The label prefix is stripped, leaving the bare number, for example "860001".
            numbers.add(text(row, R.id.tvTitle).replace("设备号：", ""));
        }
        return numbers;
    }

    private void showsTab(Activity screen, int tab, String... numbers) {
        click(screen, tab);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);
        waitUntil(() -> Arrays.asList(numbers).equals(numbers(list)));
    }

    /** Drags the refresh layout by dy (down refreshes at the top, up loads more at the end). */
    private static void pull(View layout, RecyclerView list, float dy) {
        // A downward pull first scrolls to the top and an upward pull to the end, so the drag
        // refreshes or loads more. With dy = -120 the y values are 150, 90, 30, 30 at x 100, all
        // with the same timestamp.
        list.scrollToPosition(dy > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        float y = 150;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y + dy / 2, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], 100, ys[i], 0);
            // The event goes back to the pool after dispatch.
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
    }

    /** Taps the scan button and hands the scanner's text back to the screen. */
    private void scan(Activity screen, int button, String contents) {
        // With these granted, the button starts the scanner directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(screen, button);
        // The started request is taken so the result can be delivered to that same request.
        Intent scanner = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, contents));
    }

    /** Taps a picture slot and hands a picture file back as the picker does. */
    private void pickPicture(Activity screen, int slot, String name) throws IOException {
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        // A small file is written to the app's pictures folder under the given name.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, slot);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImageDataActivity.class.getName(), picker.getComponent().getClassName());
        ImageBean bean = new ImageBean();
        bean.setImagePath(file.getAbsolutePath());
        ArrayList<ImageBean> beans = new ArrayList<>(Arrays.asList(bean));
        // The picture comes back under "ImageBeans" as a list of one `ImageBean` holding the
        // file's path.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", beans));
    }

    private static void pickDate(Activity screen, int field, int year, int month, int day) {
        click(screen, field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the region picker and takes its first region. */
    private static void pickRegion(Activity screen) {
        click(screen, R.id.tvArea);
        // Confirming without changing the selection takes the picker's first region.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(LossesRecordActivity screen, int tab) {
        // "android:switcher:<pager id>:<position>" is the tag `FragmentPagerAdapter` gives its
        // pages, so tab 3 is the fourth page.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab);
        return page.getView();
    }

    private static void addMachines(int count) {
        for (int i = 0; i < count; i++) {
            State.Machine m = new State.Machine();
            // Ids start at 100 and keys and numbers take the index as a suffix, so i = 3 gives
            // K20003 and 870003. Each machine belongs to agent 10002 and holds 30 drinks.
            m.id = 100 + i;
            m.agent = 10002;
            m.device_key = "K2000" + i;
            m.device_no = "87000" + i;
            m.title = "新设备" + i;
            m.drink_num = 30;
            server.state().machines.add(m);
        }
    }

    private static void addCorrection(int machine, int day) {
        State.Correction c = new State.Correction();
        // The id is one more than the current count, so the first correction gets 1 and the number
        // "BH1".
        c.id = server.state().corrections.size() + 1;
        c.agent = 10002;
        c.device = machine;
        c.num = day;
        // Day 4 becomes "2024-03-04 10:00:00".
        c.created_at = String.format("2024-03-%02d 10:00:00", day);
        c.correct_no = "BH" + c.id;
        server.state().corrections.add(c);
    }
}
