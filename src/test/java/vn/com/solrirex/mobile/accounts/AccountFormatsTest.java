/*
 * Checks the AppUtils and DateUtils formatting helpers that the account screens use, with each
 * expected text written out.
 */
package vn.com.solrirex.mobile.accounts;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.solrirex.mobile.utils.AppUtils;
import vn.com.solrirex.mobile.utils.DateUtils;

/** How the account screens write amounts and dates: balances, history amounts, rates, server dates. */
@RunWith(RobolectricTestRunner.class)
public class AccountFormatsTest {

    @Test
    public void balancesAreWholeAmountsGroupedWithCommasAndCutNotRounded() {
        assertEquals("71,500,000", AppUtils.formatAmountWhole(71500000.0));
        // Decimals are dropped toward zero: 1234.99 gives 1,234 and -5.7 gives -5.
        assertEquals("1,234", AppUtils.formatAmountWhole(1234.99));
        assertEquals("-5", AppUtils.formatAmountWhole(-5.7));
        // formatAmount gives the same text as formatAmountWhole for this value.
        assertEquals(AppUtils.formatAmountWhole(1234.99), AppUtils.formatAmount(1234.99));
    }

    @Test
    public void ratesKeepAtMostTwoDecimalsAndZeroShowsAsZeroCents() {
        assertEquals("8.5", AppUtils.formatAmountWithCents(8.5));
        // 1234.567 is cut to 1,234.56 rather than rounded to 1,234.57, 12.0 drops its decimals,
        // and 0.004 comes out as 0.00.
        assertEquals("1,234.56", AppUtils.formatAmountWithCents(1234.567));
        assertEquals("12", AppUtils.formatAmountWithCents(12.0));
        assertEquals("0.00", AppUtils.formatAmountWithCents(0.004));
    }

    @Test
    public void serverDatesAreShownAsDayMonthYear() {
        assertEquals("15/03/2024", DateUtils.reformatDate("20240315", "yyyyMMdd", "dd/MM/yyyy"));
        assertEquals("12/04/1990", DateUtils.formatIsoDate("1990-04-12T00:00:00"));
        assertEquals("", DateUtils.formatIsoDate(null));
        // A date the pattern can't read comes back unchanged, and a null ISO date gives an empty
        // string.
        assertEquals("not a date", DateUtils.reformatDate("not a date", "yyyyMMdd", "dd/MM/yyyy"));
    }
}
