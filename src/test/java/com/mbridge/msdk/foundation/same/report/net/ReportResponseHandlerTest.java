/*
 * Checks ReportResponseHandler dispatch: a successful response hands its body string to
 * onResultBody, a null response calls neither callback, and onError passes the exception's message
 * to onErrorMessage.
 */
package com.mbridge.msdk.foundation.same.report.net;

import static org.junit.Assert.*;

import com.mbridge.msdk.foundation.same.net.Response;
import com.mbridge.msdk.foundation.same.net.exception.RequestException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportResponseHandlerTest {
    @Test
    public void bodyOrErrorReachesItsCallback() {
        List<String> got = new ArrayList<>();
        ReportResponseHandler handler = new ReportResponseHandler() {
            public void onErrorMessage(String message) {
                got.add("E:" + message);
            }

            public void onResultBody(String body) {
                got.add("B:" + body);
            }
        };
        handler.onSuccess(new Response<>("ok", new Response.NetworkResponse(200, null)));
        handler.onSuccess(null);
        handler.onError(new RequestException(3, "timeout"));
        // Exactly two entries show that the null response was dropped rather than reported as an
        // error.
        assertEquals("[B:ok, E:timeout]", got.toString());
    }
}
