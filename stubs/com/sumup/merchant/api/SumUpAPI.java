/*
 * Stand-in for the SumUp Payment API helper (com.sumup:merchant-api), which no reachable registry
 * serves: only the members the app calls, plus the SumUp app's answer. checkout hands the payment
 * to the SumUp app as the helper does: startActivityForResult of a sumupmerchant://pay/1.0 intent
 * with the caller's request code, so the result comes back to that activity's onActivityResult.
 * answer(request) is what the SumUp app returns for such an intent (result code and the "smp-*"
 * extras): it checks the affiliate key and the amount, and the card is not charged
 * (ERROR_TRANSACTION_FAILED, "not paid") unless a test has called setCardPaid(true).
 */
package com.sumup.merchant.api;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;

import java.math.BigDecimal;
import java.util.UUID;

public class SumUpAPI {
    private static final int TRANSACTION_SUCCESSFUL = 1;
    private static final int ERROR_TRANSACTION_FAILED = 2;
    private static final int ERROR_INVALID_PARAM = 4;
    private static final int ERROR_INVALID_AFFILIATE_KEY = 10;

    private static volatile boolean cardPaid = false;

    public static void checkout(Activity activity, SumUpPayment payment, int requestCode) {
        Uri uri = new Uri.Builder().scheme("sumupmerchant").authority("pay").appendPath("1.0")
                .appendQueryParameter("affiliate-key", payment.affiliateKey)
                .appendQueryParameter("app-id", activity.getPackageName())
                .appendQueryParameter("total", payment.total == null ? null : payment.total.toPlainString())
                .appendQueryParameter("currency", payment.currency == null ? null : payment.currency.name())
                .appendQueryParameter("title", payment.title)
                .appendQueryParameter("foreign-tx-id", payment.foreignTransactionId)
                .build();
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), requestCode);
    }

    /** Test hook, never called by the app: whether the card reader charges the card. */
    public static void setCardPaid(boolean paid) {
        cardPaid = paid;
    }

    /** The SumUp app's answer to a checkout intent, as the caller's onActivityResult receives it. */
    public static Instrumentation.ActivityResult answer(Intent request) {
        Uri uri = request.getData();
        String key = uri.getQueryParameter("affiliate-key");
        String total = uri.getQueryParameter("total");
        int code;
        if (key == null || key.isEmpty()) {
            code = ERROR_INVALID_AFFILIATE_KEY;
        } else if (!validAmount(total) || !"EUR".equals(uri.getQueryParameter("currency"))) {
            code = ERROR_INVALID_PARAM;
        } else {
            code = cardPaid ? TRANSACTION_SUCCESSFUL : ERROR_TRANSACTION_FAILED;
        }
        Intent data = new Intent()
                .putExtra("smp-result-code", code)
                .putExtra("smp-message", code == TRANSACTION_SUCCESSFUL ? "Transaction successful." : "Transaction failed.")
                .putExtra("smp-receipt-sent", false)
                .putExtra("foreign-tx-id", uri.getQueryParameter("foreign-tx-id"));
        if (code == TRANSACTION_SUCCESSFUL || code == ERROR_TRANSACTION_FAILED) {
            data.putExtra("smp-tx-code", UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase());
        }
        return new Instrumentation.ActivityResult(code, data);
    }

    private static boolean validAmount(String total) {
        try {
            BigDecimal amount = new BigDecimal(total);
            return amount.signum() > 0 && amount.stripTrailingZeros().scale() <= 2;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
