/*
 * Issues the user_data store command. When the reply holds a userId, the handler stores a
 * SUCCESSFUL UserDataResponse with it in the request's response holder for later delivery.
 */
package com.amazon.device.iap.internal.a.c;

import com.amazon.a.a.n.a.h;
import com.amazon.d.a.j;
import com.amazon.device.iap.internal.dispatch.c_2;
import com.amazon.device.iap.model.UserDataResponse;
import com.unity3d.player.UnityPlayerActivity;

/**
 * User data command: the store's user becomes the request's response.
 */
public class c extends h {
    public c(c_2 request) {
        this(request, "1.0");
    }

    c(c_2 request, String version) {
        super(request, "user_data", version, request.d().toString(), UnityPlayerActivity.adjustValue("5C5E5C5140544955"));
    }

    @Override
    protected boolean b(j reply) throws com.amazon.a.a.d.b {
        Object userId = reply.b().get("userId");
        // A missing userId throws. h.a() then logs it and moves to the fallback, or the chain ends
        // in failure.
        if (userId == null) {
            throw new com.amazon.a.a.d.b("No user in reply");
        }
        // A non-String userId throws ClassCastException, which h.a() also catches as failure.
        j().a().a(new UserDataResponse(j().d(), UserDataResponse.RequestStatus.SUCCESSFUL, (String) userId));
        return true;
    }
}
