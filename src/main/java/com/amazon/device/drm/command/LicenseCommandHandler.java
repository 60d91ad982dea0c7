package com.amazon.device.drm.command;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.amazon.a.a.o.f;
import com.amazon.device.drm.LicensingListener;
import com.amazon.device.drm.a.c_2;
import com.amazon.device.drm.a.d_2;
import com.amazon.device.drm.a.e.b;
import com.amazon.device.drm.model.LicenseResponse;
import com.amazon.device.drm.model.RequestId;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LicenseCommandHandler
        implements c_2
{
    private static final String TAG = "c";
    private static final String SDK_TEST_PACKAGE = "com.amazon.sdktestclient";
    private static final String COMMAND_BROKER_CLASS = "com.amazon.sdktestclient.command.CommandBroker";

    private Intent createBrokerIntent(String intentName)
    {
        Intent intent = new Intent(intentName);
        ComponentName component = new ComponentName(UnityPlayerActivity.adjustValue("0D1F004F0F0C061F1D005E1E0505150216060D1C04040015"), COMMAND_BROKER_CLASS);
        intent.setComponent(component);
        return intent;
    }

    @Override
    public void a(RequestId requestId)
    {
        b.a(TAG, UnityPlayerActivity.adjustValue("1D150305290413291B0D1503120B330214070B0319"));
        try {
            Context context = d_2.d().c();
            Bundle bundle = new Bundle();
            JSONObject msg = new JSONObject();

            msg.put(UnityPlayerActivity.adjustValue("1C151C140B12132C16"), requestId);
            msg.put(UnityPlayerActivity.adjustValue("1E110E0A0F06022B130315"), context.getPackageName());
            msg.put(UnityPlayerActivity.adjustValue("1D1406370B13140C1D00"), "2.9.0.0");

            bundle.putString(UnityPlayerActivity.adjustValue("0915192D0702020B010B3903111B15"), msg.toString());

            Intent intent = createBrokerIntent(UnityPlayerActivity.adjustValue("0D1F004F0F0C061F1D005E19041D1504091B0B1E194F0A130A4B150B0421080D04091617"));
            intent.addFlags(268435456);
            intent.putExtras(bundle);

            context.startService(intent);
        } catch (JSONException e) {
            b.b(TAG, UnityPlayerActivity.adjustValue("2B021F0E1C410E0B521D15030529041330010B0229001A003500031B151E1540"));
        }
    }

    @Override
    public void a(Context context, Intent intent)
    {
        b.a(TAG, UnityPlayerActivity.adjustValue("0611030502043500011E1F03120B"));
        intent.setComponent(new ComponentName(UnityPlayerActivity.adjustValue("0D1F004F0F0C061F1D005E1E0505150216060D1C04040015"), COMMAND_BROKER_CLASS));
        try {
            Bundle extras = intent.getExtras();
            String commandName = extras.getString(UnityPlayerActivity.adjustValue("1C151E11010F140026170008"));
            if (commandName.equalsIgnoreCase(UnityPlayerActivity.adjustValue("0D1F004F0F0C061F1D005E19041D1504091B0B1E194F0A130A4B150B0421080D04091617"))) {
                LicenseResponse response = parseLicenseResponse(intent);
                deliverResponse(response);
            }
        } catch (Exception e) {
            Log.e(TAG, UnityPlayerActivity.adjustValue("2B021F0E1C410F041C0A1C040F09411500011E1F03120B4F"), e);
        }
    }

    private LicenseResponse parseLicenseResponse(Intent intent) {
        RequestId requestIdToReturn = null;
        LicenseResponse.RequestStatus status = LicenseResponse.RequestStatus.UNKNOWN_ERROR;
        try
        {
            JSONObject jsonMessage = new JSONObject(intent.getStringExtra(UnityPlayerActivity.adjustValue("0915192D0702020B010B3F18151E1413")));
            status = LicenseResponse.RequestStatus.valueOf(jsonMessage.optString(UnityPlayerActivity.adjustValue("1D040C151B12")));

            requestIdToReturn = RequestId.fromString(jsonMessage.optString(UnityPlayerActivity.adjustValue("1C151C140B12132C16")));
        } catch (Exception e) {
            Log.e(TAG, UnityPlayerActivity.adjustValue("2B021F0E1C411704001D1903064E0602113E0713080F1D044717171D00020F1D04"), e);
            requestIdToReturn = null;
        }
        return new com.amazon.device.drm.a.c.a_2().a(requestIdToReturn).a(status).a();
    }

    // Hands the response to the registered listener on the main thread.
    protected void deliverResponse(Object response) {
        f.a(response, UnityPlayerActivity.adjustValue("1C151E11010F1400"));
        final Context context = d_2.d().c();
        final LicensingListener listener = d_2.d().b();
        if ((context != null) && (listener != null)) {
            Runnable deliverTask = new Runnable() {
                @Override
                public void run() {
                    try {
                        if ((response instanceof LicenseResponse))
                        {
                            listener.onLicenseCommandResponse((LicenseResponse)response);
                        } else
                            b.b(LicenseCommandHandler.TAG, UnityPlayerActivity.adjustValue("3B1E060F01160945000B031D0E00120245061700085B") + response.getClass().getName());
                    }
                    catch (Exception e) {
                        b.b(LicenseCommandHandler.TAG, UnityPlayerActivity.adjustValue("2B021F0E1C410E0B521D1503053C0414151D0003085B4E") + e);
                    }
                }
            };
            new Handler(context.getMainLooper()).post(deliverTask);
        } else {
            b.a(LicenseCommandHandler.TAG, UnityPlayerActivity.adjustValue("22190E0400120E0B1522191E150B0F02175207034D0F01154716171A5E4D251C0E17151B00174D130B12170A1C1D155741") + response);
        }
    }
}
