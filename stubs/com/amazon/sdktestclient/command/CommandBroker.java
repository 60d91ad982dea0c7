// Stand-in for the licence test client's command broker (outside code): it refuses every licence
// request, answering the app's receiver with a NOT_LICENSED response.
package com.amazon.sdktestclient.command;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandBroker extends Service {
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    String requestIdKey = UnityPlayerActivity.adjustValue("1C151C140B12132C16");
    try {
      JSONObject request = new JSONObject(intent.getStringExtra(UnityPlayerActivity.adjustValue("0915192D0702020B010B3903111B15")));
      JSONObject answer = new JSONObject().put(UnityPlayerActivity.adjustValue("1D040C151B12"), "NOT_LICENSED").put(requestIdKey, request.get(requestIdKey));
      sendBroadcast(new Intent("com.amazon.device.drm.RESPONSE").setPackage(request.getString(UnityPlayerActivity.adjustValue("1E110E0A0F06022B130315")))
          .putExtra(UnityPlayerActivity.adjustValue("1C151E11010F140026170008"), intent.getAction())
          .putExtra(UnityPlayerActivity.adjustValue("0915192D0702020B010B3F18151E1413"), answer.toString()));
    } catch (JSONException e) {
      // an unreadable request gets no answer
    }
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
