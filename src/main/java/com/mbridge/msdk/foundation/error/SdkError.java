/*
 * Holds one error occurrence: its code and derived category, optional message and throwable,
 * related campaign and ids, and a lazily created extras map for any other key/value data. Both
 * constructors take the category from ErrorCodes.getCategory when the object is built.
 * getFullMessage joins the explicit message, or the table message for the code, with the
 * throwable's message. toString writes every field in a fixed labeled order.
 */
package com.mbridge.msdk.foundation.error;

import android.text.TextUtils;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBridgeIds;
import com.unity3d.player.UnityPlayerActivity;

import java.io.Serializable;
import java.util.HashMap;

public class SdkError implements Serializable {


    /**
     * Set only in the constructors from ErrorCodes.getCategory(code). There is no setter for it or
     * for code, so the two always stay consistent. setMessage leaves the category unchanged.
     */
    private int category;
    private int code;
    private String message;
    private Throwable throwable;
    private CampaignEx campaign;
    private MBridgeIds ids;
    private String detail;
    private String requestId;
    private boolean handled;
    /**
     * Starts at -1 and keeps that value until setPriority is called.
     */
    private int priority = -1;
    private String unitId;
    /**
     * Stays null until the first putExtra, so every read must allow for a missing map, as getExtra
     * does.
     */
    private HashMap<Object, Object> extras;
    private int count;
    private String reason;
    private String tag;
    private String extraMessage;

    public SdkError(int code) {
        this.code = code;
        this.category = ErrorCodes.getCategory(code);
    }


    /**
     * The message is stored in the message field even when it is null or empty. It is copied into
     * extras under the adjusted key only when it is non-empty, so creating an error with an empty
     * message leaves extras null.
     */
    public SdkError(int code, String message) {
        this.code = code;
        if (!TextUtils.isEmpty(message)) {
            this.putExtra(UnityPlayerActivity.adjustValue("06191E3E1C0406161D00"), message);
        }
        this.message = message;
        this.category = ErrorCodes.getCategory(code);
    }

    public CampaignEx getCampaign() {
        return campaign;
    }

    /**
     * Returns null in three cases: no map yet, key absent, or key present with a null value.
     * Callers cannot tell these cases apart.
     */
    public Object getExtra(Object key) {
        if (extras == null) {
            return null;
        }
        if (extras.containsKey(key)) {
            return extras.get(key);
        }
        return null;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCampaign(CampaignEx campaign) {
        this.campaign = campaign;
    }

    public void setIds(MBridgeIds ids) {
        this.ids = ids;
    }

    /**
     * Creates the map on first use. A repeated key replaces the earlier value, and HashMap accepts
     * null keys and values.
     */
    public void putExtra(Object key, Object value) {
        if (extras == null) {
            extras = new HashMap<Object, Object>();
        }
        extras.put(key, value);
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public int getCode() {
        return code;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Changes only what getFullMessage and toString report. The message already copied into extras
     * by the constructor is left as it was.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtraMessage() {
        return extraMessage;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Creates and keeps an empty MBridgeIds on first call, so the result is never null. Even after
     * setIds(null), the next call creates a fresh one.
     */
    public MBridgeIds getIds() {
        if (ids == null) {
            ids = new MBridgeIds();
        }
        return ids;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * For example, with a null message, code 880001 and a throwable whose message is "timeout",
     * the result is getMessage(880001), then the adjusted separator, then "timeout". With a
     * non-empty message, that message replaces the table text.
     */
    public String getFullMessage() {
        String result = this.message;
        if (!TextUtils.isEmpty(this.message)) {
            result = this.message;
        } else {
            result = UnityPlayerActivity.adjustValue("");
        }
        if (TextUtils.isEmpty(result)) {
            // Code -1 skips the table lookup, so with no message the result stays the adjusted
            // empty literal.
            if (code != -1) {
                result = ErrorCodes.getMessage(this.code);
            }
        }
        Throwable th = this.throwable;
        if (th != null) {
            String thMessage = th.getMessage();
            if (!TextUtils.isEmpty(thMessage)) {
                // The throwable's message is appended only when it is non-empty. A throwable with
                // no message adds nothing, and no stack trace is included.
                result += (UnityPlayerActivity.adjustValue("4E534D") + thMessage);
            }
        }
        return result;
    }

    public String getUnitId() {
        return unitId;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public String toString() {
        // Each label literal goes through adjustValue before being appended. Null fields show as
        // "null", and throwable, campaign, ids and extras appear through their own toString.
        return (new StringBuilder(UnityPlayerActivity.adjustValue("23322B00070D1217173C150C12010F1C00001C1F1F2201050258")))
                .append(code).append(UnityPlayerActivity.adjustValue("425008131C0E1536070C2414110B5C")).append(category)
                .append(UnityPlayerActivity.adjustValue("425000041D120602175357")).append(message)
                .append(UnityPlayerActivity.adjustValue("495C4D020F1414004F")).append(throwable)
                .append(UnityPlayerActivity.adjustValue("42500E000311060C15004D")).append(campaign)
                .append(UnityPlayerActivity.adjustValue("425004051D5C")).append(ids)
                .append(UnityPlayerActivity.adjustValue("42501F041F1402160627145046")).append(detail)
                .append(UnityPlayerActivity.adjustValue("495C4D0D01020609200B0118041D152E014F49")).append(requestId)
                .append(UnityPlayerActivity.adjustValue("495C4D081D290204160B022F080A050E0B1553")).append(handled)
                .append(UnityPlayerActivity.adjustValue("425019181E042358")).append(priority)
                .append(UnityPlayerActivity.adjustValue("42501F040F12080B365357")).append(unitId)
                .append(UnityPlayerActivity.adjustValue("495C4D04161515043F0F0050")).append(extras)
                .append(UnityPlayerActivity.adjustValue("42501E041C170217371C0202132D0E03004F")).append(count)
                .append(UnityPlayerActivity.adjustValue("425008131C0E153000024D4A")).append(reason)
                .append(UnityPlayerActivity.adjustValue("495C4D120B131100002B021F0E1C33021602011E1E045346")).append(tag)
                .append(UnityPlayerActivity.adjustValue("490D")).toString();
    }
}
