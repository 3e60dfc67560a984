/*
 * Tests the bank card form against accounts on the test server. The person account is used to add
 * a card and then edit it, and each later open reloads the saved card so that a submit updates it.
 * submitAndWaitForClose waits for the success toast, then moves the main looper forward 800 ms to
 * reach the delayed finish. The doctor account already has a card, which the refusal test edits
 * without saving.
 */
package com.ralmerex.zh.module_me;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ralmerex.zh.module_me.ui.setting.bank.BankActivity;
import com.ralmerex.zh.testsupport.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The bank card form adds the first card, later edits update it; empty fields and a bad card
 * number are refused.
 */
public class BankActivityTest extends AppTestBase {

    private BankActivity open() {
        return Robolectric.buildActivity(BankActivity.class).setup().get();
    }

    /** The form toasts the answer and closes 800 ms later. */
    private static void submitAndWaitForClose(BankActivity bank) {
        // The toast is cleared so that a success toast from an earlier submit cannot satisfy the
        // wait.
        ShadowToast.reset();
        click(bank.binding.submit);
        idleUntil(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The finish comes 800 ms after the toast, so the looper clock is moved exactly that far
        // before the check.
        shadowOf(getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS);
        assertTrue(bank.isFinishing());
    }

    private static void fill(BankActivity bank, String name, String cardNo, String bankName, String branch) {
        bank.binding.etUserName.setText(name);
        bank.binding.etCardNo.setText(cardNo);
        bank.binding.etBankName.setText(bankName);
        bank.binding.etBankBranch.setText(branch);
    }

    @Test
    public void addsACardThenUpdatesIt() {
        storeLogin(PERSON_MOBILE, PERSON_PASSWORD);
        BankActivity bank = open();
        fill(bank, "李患者", "6228480012345678901", "农业银行", "朝阳支行");
        submitAndWaitForClose(bank);

        BankActivity again = open();
        // Reopening must load the card just submitted into the fields, which proves it was stored.
        idleUntil(() -> "6228480012345678901".contentEquals(again.binding.etCardNo.getText()));
        assertEquals("朝阳支行", again.binding.etBankBranch.getText().toString());
        again.binding.etBankBranch.setText("海淀支行");
        submitAndWaitForClose(again);

        BankActivity third = open();
        idleUntil(() -> "海淀支行".contentEquals(third.binding.etBankBranch.getText()));
        assertEquals("农业银行", third.binding.etBankName.getText().toString());
    }

    @Test
    public void refusesEmptyFieldsAndABadCardNumber() {
        storeLogin(DOCTOR_MOBILE, DOCTOR_PASSWORD);
        BankActivity bank = open();
        // The test waits for the stored bank name so the load has filled every field before the
        // test edits them. Otherwise the answer could overwrite the test's edits.
        idleUntil(() -> "工商银行".contentEquals(bank.binding.etBankName.getText()));
        bank.binding.etCardNo.setText("");
        click(bank.binding.submit);
        // An empty card number is refused at once with a toast.
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());

        bank.binding.etCardNo.setText("6222-0202");
        click(bank.binding.submit);
        // This refusal arrives asynchronously, so it is waited for rather than asserted at once.
        idleUntil(() -> "银行卡号格式不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        BankActivity again = open();
        idleUntil(() -> "工商银行".contentEquals(again.binding.etBankName.getText()));
        // A fresh open still shows the stored number, so the bad number was not saved.
        assertEquals("6222020200112233445", again.binding.etCardNo.getText().toString());
    }
}
