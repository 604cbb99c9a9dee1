/*
 * Opens the partner's transaction bill through the first tile of the account screen, then checks
 * its monthly totals, paging and search. openBill waits for the balance text before clicking the
 * tile. next then waits for the started activity, since a click may start it only after a request.
 */
package com.galrevia.swql.wallet;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galrevia.shop.R;

import org.junit.Test;

/** The transaction bill by month and its search. */
public class BillTest extends WalletAppTest {

    static Activity openBill() {
        Activity account = open(openMine(PARTNER), R.id.mineAccount_rl);
        waitFor(account, "356.80");
        account.findViewById(R.id.userAccount_ll).findViewById(R.id.itemAccountOp1_ic).performClick();
        return next(account);
    }

    @Test
    public void billOfThisMonthSumsAndPages() {
        Activity bill = openBill();
        waitFor(bill, "支出   1054.80", "收入   600.00");
        // This month's bill pages by 15: the first page holds 15 rows and scrolling to the end
        // loads the 16th, after which the 扣款失败 entry is waited for.
        scrollToEnd(rows(bill, 15));
        rows(bill, 16);
        waitFor(bill, "扣款失败");
    }

    @Test
    public void searchByTypeOrKeyword() {
        Activity search = open(openBill(), R.id.search_tv);
        ViewGroup labels = search.findViewById(R.id.labelsView);
        // Four type labels must load before anything is clicked; searching with empty input only
        // toasts.
        settle(() -> labels.getChildCount() == 4);
        expectToast("请输入内容", search.findViewById(R.id.search_tv)::performClick);
        // Clicking the label filters the list to 2 rows; a keyword searched afterwards narrows it
        // to the single matching entry.
        clickText(labels, "提现");
        rows(search, 2);
        ((EditText) search.findViewById(R.id.search_et)).setText("苹果");
        search.findViewById(R.id.search_tv).performClick();
        rows(search, 1);
        waitFor(search, "购买烟台红富士苹果 10斤");
    }
}
