/*
 * Tracks timing statistics and short diagnostic histories for cached report items, driven by the
 * mode configuration held by the CacheHub singleton. Mode 0 (primary) lets the numeric getters
 * read stored time, duration and retry count from a nested JSON string inside each item, mode 1
 * only counts as reporting-enabled, and mode 2 makes the label, id and result-field lookups return
 * null. flushRecords and recordSuccessLabels write bounded history strings back into each item's
 * nested JSON, while reportBatchResult and flushRecords add elapsed times and counts to shared
 * atomic counters in StatsCollector.ReportConfig. Three static lists keep the ten newest entries
 * each, and every method that touches them is static synchronized, so they share the class lock.
 * initKnownLabels must run before isKnownLabel can filter anything, because the set is null until
 * then.
 */
package com.bytedance.sdk.component.reporting;

import android.text.TextUtils;

import com.bytedance.sdk.component.cache.core.CacheHub;
import com.bytedance.sdk.component.cache.core.ModeConfig;
import com.bytedance.sdk.component.cache.core.model.CacheItem;
import com.bytedance.sdk.component.cache.core.model.impl.CacheItemImpl;
import com.bytedance.sdk.component.cache.core.stats.StatReporter;
import com.bytedance.sdk.component.cache.core.stats.StatsCollector;
import com.safedk.android.internal.partials.PangleNetworkBridge;
import com.unity3d.player.UnityPlayerActivity;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackingReporter {

    private static final LinkedList<String> pendingKeys = new LinkedList<>();

    /**
     * History read and extended only by appendMessage, which recordSuccessLabels calls to build
     * the value stored under its success-labels key; it holds at most ten strings.
     */
    private static final LinkedList<String> recentMessages = new LinkedList<>();

    /**
     * History read and extended only by appendLog, which recordCacheEntry calls; kept apart from
     * recentMessages so the two stored histories grow independently.
     */
    private static final LinkedList<String> recentLogs = new LinkedList<>();

    /**
     * History filled by appendPayload from reportLabel and read by joinRecentPayloads, whose
     * joined result recordCacheEntry copies into item JSON; at most ten strings.
     */
    private static final LinkedList<String> recentPayloads = new LinkedList<>();

    private static final Map<String, Integer> labelCache = new HashMap<>();

    // Labels in this set are skipped by the success-label bookkeeping.
    private static HashMap<String, Integer> knownLabels = null;

    private static String logTag = UnityPlayerActivity.adjustValue("1B00010E0F05380C1C0704");
    private static int lastStatus = 0;
    private static int errorCount = 0;

    /**
     * Stamps an item's report time, records its start-to-now delay, and for type 0 items adds a
     * label history entry to the nested JSON under the shared save key. All work sits inside a
     * catch-all, so any failure, including a null item or a null config on the first fetch, ends
     * the method quietly and leaves the item as far as it got.
     */
    public static void recordSuccessLabels(CacheItem item) {
        // The same key literal is used by recordCacheEntry, getStoredTime, getDurationMs,
        // getRetryCount and getMessageText, so all of them read and write one nested object per
        // item.
        String saveKey = UnityPlayerActivity.adjustValue("0F143204161515042D0A111900");
        try {
            // This first fetch has no null check; a null config throws here and the catch below
            // turns that into a silent return before any timing is recorded.
            ModeConfig modeConfig = CacheHub.getInstance().getModeConfig();
            if (!modeConfig.isEnabled()) {
                return;
            }
            // The delay is measured for every item in enabled mode, before the type filter below,
            // so non-zero types still contribute. For example, an item started at 4_000 and
            // handled at 4_600 records 600.
            long storeTime = System.currentTimeMillis() - item.getStartTime();
            StatsCollector.ReportConfig.recordDelay(storeTime);
            // The report time is set for all types too, which is why this line comes before the
            // type check; moving the check up would leave other types unstamped.
            item.setReportTime(System.currentTimeMillis());
            // Only type 0 items carry label histories; every other type returns here after the
            // timing work.
            if (item.getType() != 0) {
                return;
            }
            // The config is fetched again and null-checked here, and the success-label flag
            // decides whether any label history is written at all.
            ModeConfig config = CacheHub.getInstance().getModeConfig();
            if (config == null || !config.isSuccessLabelEnabled()) {
                return;
            }
            // getLabel returns null in mode 2, and isKnownLabel treats null as unknown, so in that
            // mode the method goes on and the entry text starts with the word null from string
            // concatenation.
            String label = getLabel(item);
            if (isKnownLabel(label)) {
                return;
            }

            // json and the object read on the next line are the same item JSON; writing through
            // json below updates the item in place.
            JSONObject json = item.getJson();
            String existingData = item.getJson().optString(saveKey);

            // A non-empty nested string means an earlier call, possibly recordCacheEntry, already
            // stored data there, so it is parsed and extended rather than replaced, keeping keys
            // written by that other method.
            if (!TextUtils.isEmpty(existingData)) {
                JSONObject existing = PangleNetworkBridge.jsonObjectInit(existingData);
                String labelsKey = "save_success_labels";
                // The labels entry is written only when absent, so the first value stays and later
                // calls neither overwrite it nor extend recentMessages.
                if (TextUtils.isEmpty(existing.optString(labelsKey))) {
                    // The stored value is the whole joined history returned by appendMessage, not
                    // just this entry. For example, if two earlier entries are held, the stored
                    // string lists all three, each followed by the separator.
                    existing.put(labelsKey,
                            appendMessage(label + UnityPlayerActivity.adjustValue("31") + getStoredTime(item)));
                }
                // The parsed object is serialized back even when nothing was added, so the nested
                // string is rewritten in its normalized form on every call that reaches this
                // branch.
                json.put(saveKey, existing.toString());
            } else {
                // With no nested data yet, a fresh object holding only the labels entry becomes
                // the item's nested string.
                JSONObject newLabel = new JSONObject();
                newLabel.put("save_success_labels",
                        appendMessage(label + UnityPlayerActivity.adjustValue("31") + getStoredTime(item)));
                json.put(saveKey, newLabel.toString());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns one inner field from a JSON string stored under a data key of the item. It gives
     * null for a null item or JSON, in mode 2, when the stored string is empty, or when parsing
     * throws; a parsed object without the field yields an empty string from optString, not null.
     */
    public static String getResultField(CacheItem item) {
        if (item == null || item.getJson() == null) {
            return null;
        }
        if (isDisabled()) {
            return null;
        }
        String dataField = UnityPlayerActivity.adjustValue("021F0A3E0B19131713");
        String jsonStr = item.getJson().optString(dataField);
        // optString returns an empty string for a missing key, so this check is the only guard
        // against parsing nothing; any other unparsable text ends in the JSONException branch and
        // a null result.
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = PangleNetworkBridge.jsonObjectInit(jsonStr);
                String fieldName = UnityPlayerActivity.adjustValue("1C151C3E0705");
                return json.optString(fieldName);
            } catch (JSONException e) {
            }
        }
        return null;
    }

    /**
     * True for mode 0 or mode 1; a null config, mode 2 or any other mode value gives false.
     * reportWithCallback uses it as its last gate.
     */
    public static boolean isReportingEnabled() {
        return isPrimaryMode() || isSecondaryMode();
    }

    /**
     * Reads a stored timestamp from the item's nested save-key object. Zero stands for several
     * cases at once: null input, any mode other than 0, a missing inner key (optLong default), or
     * a parse failure, so callers such as reportBatch treat zero as no value.
     */
    public static long getStoredTime(CacheItem item) {
        long ts;
        if (item == null || item.getJson() == null) {
            return 0L;
        }
        // Unlike the label and id getters, which stop only in mode 2, the numeric getters require
        // mode 0, so in mode 1 this returns 0 even when the data is present.
        if (!isPrimaryMode()) {
            return 0L;
        }

        try {
            String saveKey = UnityPlayerActivity.adjustValue("0F143204161515042D0A111900");
            // The nested value is itself a JSON string; an empty or malformed string lands in the
            // catch, which falls back to 0.
            JSONObject cacheObject = PangleNetworkBridge.jsonObjectInit(item.getJson().optString(saveKey));
            String storedKey = UnityPlayerActivity.adjustValue("1D14063E0B17020B0631060C0D0705380C1C0A1515");
            ts = cacheObject.optLong(storedKey);
        } catch (Exception e) {
            e.getMessage();
            ts = 0;
        }
        return ts;
    }

    /**
     * Reads an integer code from a JSON string stored under a separate top-level key. Minus one
     * marks null input, a mode other than 0, or a parse failure, while a parsed object without the
     * inner key gives optInt's default 0, so callers can tell a missing code from a failed read.
     */
    public static int getResultCode(CacheItem item) {
        if (item == null || item.getJson() == null) {
            return -1;
        }
        if (!isPrimaryMode()) {
            return -1;
        }
        // getMessageText reads the same top-level key for type 1 items, so both methods parse one
        // object.
        String resultKey = UnityPlayerActivity.adjustValue("0B06080F1A3E021D061C11");
        String json = item.getJson().optString(resultKey);
        try {
            JSONObject jsonObject = PangleNetworkBridge.jsonObjectInit(json);
            String codeKey = UnityPlayerActivity.adjustValue("1D040C151D3E0E0B160B08");
            return jsonObject.optInt(codeKey);
        } catch (JSONException e) {
            return -1;
        }
    }

    // Keeps the ten most recent entries and returns them joined.
    private static synchronized String appendLog(String log) {
        // Runs under the class lock shared with appendMessage, appendPayload, joinRecentPayloads
        // and getRetryCount, so a trim and join here never interleaves with theirs.
        LinkedList<String> logs = recentLogs;

        // Once the list holds ten strings, the oldest is dropped before the new one is added. For
        // example, the eleventh call removes the first entry and the list stays at ten.
        if (logs.size() >= 10) {
            logs.removeFirst();
            logs.add(log);
        } else {
            logs.add(log);
        }

        // Each entry is followed by the separator, the last one included, so the result ends with
        // a separator; the list is never empty here because an entry was just added.
        StringBuilder sb = new StringBuilder();
        for (String l : logs) {
            sb.append(l).append(UnityPlayerActivity.adjustValue("42"));
        }
        return sb.toString();
    }

    /**
     * True only for mode 2. A null config counts as not disabled, the opposite of isPrimaryMode
     * and isSecondaryMode, so with no config the label, id and result-field getters still read the
     * item JSON.
     */
    public static boolean isDisabled() {
        ModeConfig modeConfig = CacheHub.getInstance().getModeConfig();
        if (modeConfig == null) {
            return false;
        }

        int mode = modeConfig.getMode();
        if (mode == 2) {
            return true;
        }
        return false;
    }

    /**
     * Returns an inner value from one of two nested JSON strings, chosen by item type. Null comes
     * back for null input, any mode other than 0, or a parse failure; a parsed object without the
     * inner key yields an empty string.
     */
    private static String getMessageText(CacheItem item) {
        if (item == null || item.getJson() == null) {
            return null;
        }
        if (!isPrimaryMode()) {
            return null;
        }
        String msg = null;
        String saveKey = UnityPlayerActivity.adjustValue("0F143204161515042D0A111900");
        JSONObject json = item.getJson();

        // Type 1 items keep their data under the same key getResultCode reads; every other type
        // uses the shared save key written by recordSuccessLabels and recordCacheEntry.
        if (item.getType() == 1) {
            String msgKey = UnityPlayerActivity.adjustValue("0B06080F1A3E021D061C11");
            msg = json.optString(msgKey);
        } else {
            msg = json.optString(saveKey);
        }

        try {
            // optString never returns null, so msg is at worst an empty string; any text that
            // fails to parse is reported through the JSONException branch as null.
            JSONObject cacheObject = PangleNetworkBridge.jsonObjectInit(msg);
            String valueKey = UnityPlayerActivity.adjustValue("1D14063E1D0414161B011E32080A");
            return cacheObject.optString(valueKey);
        } catch (JSONException e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Maps status codes 1 to 7 to fixed names; 0, negative values and anything above 7 all fall to
     * the default name, so unknown codes never throw. reportBatch and reportState pass their
     * status through here.
     */
    public static String getStatusName(int status) {
        switch (status) {
            case 1:
                return UnityPlayerActivity.adjustValue("081C18120641080B110B");
            case 2:
                return UnityPlayerActivity.adjustValue("081C181206410A001F010214410A03");
            case 3:
                return UnityPlayerActivity.adjustValue("081C181206410A001F010214");
            case 4:
                return UnityPlayerActivity.adjustValue("00151A410B17020B06");
            case 5:
                return UnityPlayerActivity.adjustValue("1D151F170B134707071D09");
            case 6:
                return UnityPlayerActivity.adjustValue("0B1D1D1517410A00011D110A04");
            case 7:
                return UnityPlayerActivity.adjustValue("001519410B13150A00");
            default:
                return UnityPlayerActivity.adjustValue("0A150B001B0D13");
        }
    }

    /**
     * Reads the item's label from one of two top-level keys. Null comes back only for null input
     * or mode 2; a missing key gives an empty string, which isKnownLabel then checks like any
     * other label.
     */
    public static String getLabel(CacheItem item) {
        if (item == null || item.getJson() == null) {
            return null;
        }
        if (isDisabled()) {
            return null;
        }
        String label = null;

        // Kind 3 items keep their label under a different key, the same one reportBatch and
        // reportResult read directly for that kind; all other kinds share the key that
        // reportWithCallback also reads.
        if (item.getKind() == 3) {
            String lKey = UnityPlayerActivity.adjustValue("0B06080F1A");
            label = item.getJson().optString(lKey);
        } else {
            String labelKey = UnityPlayerActivity.adjustValue("02110F0402");
            label = item.getJson().optString(labelKey);
        }
        return label;
    }

    /**
     * Builds the set of labels that recordSuccessLabels, reportLabel and recordCacheEntry skip.
     * Once built it is kept for the life of the class, so later calls return at the first check
     * and the contents cannot be changed without a restart.
     */
    public static void initKnownLabels() {
        if (knownLabels != null) {
            return;
        }

        // Each label is produced by adjustValue when this method runs, and isKnownLabel later
        // compares labels by exact string equality, so a label that differs in case or spacing is
        // not matched.
        String label1 = UnityPlayerActivity.adjustValue("08191F121A3E110C1719");
        String label2 = UnityPlayerActivity.adjustValue("0100080F31121709131D18");
        String label3 = UnityPlayerActivity.adjustValue("0F14320D0F0F030C1C092F1A040C170E0005311903081A");
        String label4 = UnityPlayerActivity.adjustValue("1D1802163107060C1E0B1432150111110C1719");
        String label5 = UnityPlayerActivity.adjustValue("0F141E15170D023A060B1D1D0D0F15023A01061F1A");
        String label6 = UnityPlayerActivity.adjustValue("1D0001001D09380C1C0704320C010F0E111D1C2F0B081C1213");
        String label7 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E1410110D150805");
        String label8 = UnityPlayerActivity.adjustValue("1D180C0A0B3E140E1B1E");
        String label9 = UnityPlayerActivity.adjustValue("1C150E04071702");
        String label10 = UnityPlayerActivity.adjustValue("18190904013E0813171C2F0C141A0E");
        String label11 = UnityPlayerActivity.adjustValue("1C1503050B1338111B0315");
        String label12 = UnityPlayerActivity.adjustValue("1D0001001D09380416");
        String label13 = UnityPlayerActivity.adjustValue("1E02080D0100033A011A111F15");
        String label14 = UnityPlayerActivity.adjustValue("03051904");
        String label15 = UnityPlayerActivity.adjustValue("0D1F1B041C0403");
        String label16 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D071D0C060B3E01041B021509");
        String label17 = UnityPlayerActivity.adjustValue("1D0001001D09380C1C0704320C010F0E111D1C2F0C0D02");
        String label18 = UnityPlayerActivity.adjustValue("1E02080D0100033A011B130E041D1238111B0315");
        String label19 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E1411131C0432120A0A");
        String label20 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E040A070004");
        String label21 = UnityPlayerActivity.adjustValue("001F193E1D0908121B001732130B00140A1C");
        String label22 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D071D0C060B3E1410110D150805");
        String label23 = UnityPlayerActivity.adjustValue("021F0C0531170E0117012F1E140D02021601");
        String label24 = UnityPlayerActivity.adjustValue("0211180F0D0938061D18151F040A");
        String label25 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E1717171E111F04");
        String label26 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E1411131C04");
        String label27 = UnityPlayerActivity.adjustValue("0C1F0C130A080902");
        String label28 = UnityPlayerActivity.adjustValue("0F1432160F113816060F04");
        String label29 = UnityPlayerActivity.adjustValue("1D0001001D0938151B0D1B");
        String label30 = UnityPlayerActivity.adjustValue("1E02080D0100033A140F1901");
        String label31 = UnityPlayerActivity.adjustValue("1D180214020538161A0107");
        String label32 = UnityPlayerActivity.adjustValue("0F141E15170D023A060B1D1D0D0F15023A14071C01");
        String label33 = UnityPlayerActivity.adjustValue("1B1E00141A04");
        String label34 = UnityPlayerActivity.adjustValue("1E02080D0100033A011B130E041D12");
        String label35 = UnityPlayerActivity.adjustValue("1D1802163107060C1E0B14");
        String label36 = UnityPlayerActivity.adjustValue("1D04021131120F0A05071E0A3E030E090C060102");
        String label37 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E090A2D0A1F1A0F020E0601");
        String label38 = UnityPlayerActivity.adjustValue("1A020C02053E12171E");
        String label39 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D0D0208001A0811002D0A051F001A08080B");
        String label40 = UnityPlayerActivity.adjustValue("0F141E15170D023A060B1D1D0D0F15023A000B1E09041C");
        String label41 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E040A07000432121E0D06161A3103090A");
        String label42 = UnityPlayerActivity.adjustValue("02110305070F003A021C15010E0F0538031B00191E09");
        String label43 = UnityPlayerActivity.adjustValue("0F141E15170D023A060B1D1D0D0F15023A1E011109");
        String label44 = UnityPlayerActivity.adjustValue("021F0C053100033A161B020C15070E09");
        String label45 = UnityPlayerActivity.adjustValue("0D1C040400153803130203083E1D090812");
        String label46 = UnityPlayerActivity.adjustValue("0D1C04040015380313020308");
        String label47 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E01041B021509");
        String label48 = UnityPlayerActivity.adjustValue("0A1119003108091313021909");
        String label49 = UnityPlayerActivity.adjustValue("1A1F1D170704103A1001111F05070F00");
        String label50 = UnityPlayerActivity.adjustValue("1A1F1D170704103A011A111F15310508121C021F0C05");
        String label51 = UnityPlayerActivity.adjustValue("1A1F1D170704103A01061F1A3E0D0E09031B1C1D0805");
        String label52 = UnityPlayerActivity.adjustValue("1D0001001D093816060F02193E0A0E100B1E011109");
        String label53 = UnityPlayerActivity.adjustValue("1A1F1D170704103A01061F1A3E1C040D00111A1509");
        String label54 = UnityPlayerActivity.adjustValue("1D0001001D09380B1D31140216000D080416");
        String label55 = UnityPlayerActivity.adjustValue("1C15090E190F0B0A130A2F1B080A04083A1101050315");
        String label56 = UnityPlayerActivity.adjustValue("1A1F1D170704103A1D1A18081331120F0A05");
        String label57 = UnityPlayerActivity.adjustValue("1A1F1D170704103A1C012F090E190F0B0A130A");
        String label58 = UnityPlayerActivity.adjustValue("0F1432120B0D0206060B14");
        String label59 = UnityPlayerActivity.adjustValue("071E1B000208033A1F0114080D");
        String label60 = UnityPlayerActivity.adjustValue("1A1F1D170704103A160B1C04170B13");
        String label61 = UnityPlayerActivity.adjustValue("0F14320F013E14001E0B1319040A");
        String label62 = UnityPlayerActivity.adjustValue("1A1F1D170704103A130A2F090E190F0B0A130A2F1F041A131E3A1E0F12080D");
        String label63 = UnityPlayerActivity.adjustValue("1C151C140B1213");
        String label64 = UnityPlayerActivity.adjustValue("1C151E11010F1400");
        String label65 = UnityPlayerActivity.adjustValue("1E111F120B3E010C1C070305040A");
        String label66 = UnityPlayerActivity.adjustValue("0802020F1A3E170000081F1F0C0F0F0400");
        String label67 = UnityPlayerActivity.adjustValue("0F1432130B1217");
        String label68 = UnityPlayerActivity.adjustValue("0F1432130B12173A1C01140C150F");
        String label69 = UnityPlayerActivity.adjustValue("1E02080D0100033A14071E041206");
        String label70 = UnityPlayerActivity.adjustValue("1A020C0F1D08133A01061F1A");
        String label71 = UnityPlayerActivity.adjustValue("1D0001001D0938160507040E09");
        String label72 = UnityPlayerActivity.adjustValue("0C1C0202053E14151E0F03053E2853");
        String label73 = UnityPlayerActivity.adjustValue("1C1503050B1338151B0D0418130B3E130C1F0B");
        String label74 = UnityPlayerActivity.adjustValue("0015191601130C3A06170008");
        String label75 = UnityPlayerActivity.adjustValue("1E1C0C1831121304001A2F08131C0E15");
        String label76 = UnityPlayerActivity.adjustValue("021F0C0531170E0117012F08131C0E15");
        String label77 = UnityPlayerActivity.adjustValue("1C1503050B1338151B0D0418130B3E130C1F0B1F1815");
        String label78 = UnityPlayerActivity.adjustValue("1E09320D0100030C1C092F1E140D02021601");
        String label79 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D1D040C151B12");
        String label80 = UnityPlayerActivity.adjustValue("08191F121A3E1406000B15033E020E06012D081903081D09");
        String label81 = UnityPlayerActivity.adjustValue("02110305070F003A021C15010E0F05380313071C0805");
        String label82 = UnityPlayerActivity.adjustValue("0A111900311302061707060805");
        String label83 = UnityPlayerActivity.adjustValue("1E02080D0100033A000B03180D1A");
        String label84 = UnityPlayerActivity.adjustValue("1D18021631130216070204");
        String label85 = UnityPlayerActivity.adjustValue("1C151D0E001202");
        String label86 = UnityPlayerActivity.adjustValue("181101080A3E130C1F0B");
        String label87 = UnityPlayerActivity.adjustValue("0C020C0F0A3E1404060B16143E0D0E0911171604");
        String label88 = UnityPlayerActivity.adjustValue("1A1F1D170704103A130A2F0108000A380313071C320D0F030209");
        String label89 = UnityPlayerActivity.adjustValue("0B1E093E080402012D1C151C140B1213");
        String label90 = UnityPlayerActivity.adjustValue("1D040C131A3E0100170A2F1F041F14021606");
        String label91 = UnityPlayerActivity.adjustValue("1D15193E080402012D0A111900");
        String label92 = UnityPlayerActivity.adjustValue("0A15010017080916060F1C013E0D0E09031E0713193E1908130D2D0C110E0A31050E041E0117");
        String label93 = UnityPlayerActivity.adjustValue("0D1C0800003E0100060D1832001E0A380D170F1432070F080B0016");
        String label94 = UnityPlayerActivity.adjustValue("0D1C080000121704110B2F090E190F0B0A130A2F0C071A04153A031B19190431020B001300");
        String label95 = UnityPlayerActivity.adjustValue("08001E3E1A0E083A1E0107");
        String label96 = UnityPlayerActivity.adjustValue("0100080F311108091B0D09");
        String label97 = UnityPlayerActivity.adjustValue("02110305070F003A020B020B3E1D15061101");
        String label98 = UnityPlayerActivity.adjustValue("1E02080D0100033A0601001B080B16");
        String label99 = UnityPlayerActivity.adjustValue("1D18021631040103170D0432121A001511");
        String label100 = UnityPlayerActivity.adjustValue("0A191E0D070A023A1F011E04150113");
        String label101 = UnityPlayerActivity.adjustValue("061F181331120F0A05");
        String label102 = UnityPlayerActivity.adjustValue("061F181331120C0C02");
        String label103 = UnityPlayerActivity.adjustValue("1A0204060904150016");
        String label104 = UnityPlayerActivity.adjustValue("0D1C0402053E140A0700143212190813061A");
        String label105 = UnityPlayerActivity.adjustValue("0B1E19041C3E0B0A141A");
        String label106 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D1C151E140304");
        String label107 = UnityPlayerActivity.adjustValue("071E1E150F0D0B3A0407151A3E1C0414101E1A");
        String label108 = UnityPlayerActivity.adjustValue("0D1F03150706120A071D2F0C05310411001C1A");
        String label109 = UnityPlayerActivity.adjustValue("0D1F03150706120A071D2F0C05311302081D1815320418040911");
        String label110 = UnityPlayerActivity.adjustValue("1C151D0E1C1538081D0019190E1C");
        String label111 = UnityPlayerActivity.adjustValue("0100080F310D060B16071E0A3E0C0D060B19");
        String label112 = UnityPlayerActivity.adjustValue("0A0903000308043A130A");
        String label113 = UnityPlayerActivity.adjustValue("1C151D0E1C1538091D0F1432070F080B0016");
        String label114 = UnityPlayerActivity.adjustValue("0F143205011609091D0F1432070F080B0016");
        String label115 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E1411131C043207071314112D1D1406");
        String label116 = UnityPlayerActivity.adjustValue("1D0001001D093817170D1504170B");
        String label117 = UnityPlayerActivity.adjustValue("18190904013E17091317");
        String label118 = UnityPlayerActivity.adjustValue("0D1C0800003E0100060D1832001E0A380D170F143212190813061A3113010E1D04");
        String label119 = UnityPlayerActivity.adjustValue("02110F04023E021D060B020300023E17000003191E12070E09");
        String label120 = UnityPlayerActivity.adjustValue("1E1118120B3E1500010B021B0431160E031B31031A081A020F3A011A1119141D");
        String label121 = UnityPlayerActivity.adjustValue("02110305070F003A160107030D0100033A160711010E093E140D1D19");
        String label122 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D0D1F030F0B0213");
        String label123 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D1B1E0E0E03110B00060B14");
        String label124 = UnityPlayerActivity.adjustValue("1E1118120B3E1500010B021B0431160E031B31140400020E003A01061F1A");
        String label125 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D071F");
        String label126 = UnityPlayerActivity.adjustValue("1E1118120B3E1500010B021B0431160E031B3113020F08081508");
        String label127 = UnityPlayerActivity.adjustValue("1D1B1B02310D0804163104040C0B");
        String label128 = UnityPlayerActivity.adjustValue("1D150A0C0B0F133A1B01");
        String label129 = UnityPlayerActivity.adjustValue("0D1C0402053E090A");
        String label130 = UnityPlayerActivity.adjustValue("1E1118120B3E1500010B021B0431160E031B31130C0F0D040B3A1D002F1A080808");
        String label131 = UnityPlayerActivity.adjustValue("1B141D3E1D150815");
        String label132 = UnityPlayerActivity.adjustValue("031D0C3E1B130B");
        String label133 = UnityPlayerActivity.adjustValue("0B021F0E1C3E1404040B2F1E11");
        String label134 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D001F19080808040406071F033E1A131E3A01061F1A");
        String label135 = UnityPlayerActivity.adjustValue("1A04093E1E1302032D031F03081A0E15");
        String label136 = UnityPlayerActivity.adjustValue("0704080C3100050A040B2F19090B3E010A1E0A2F1E150F1838111B0315");
        String label137 = UnityPlayerActivity.adjustValue("1A04090E190F0B0A130A151F3E1B0F0E110B");
        String label138 = UnityPlayerActivity.adjustValue("0C140C053110120000172F010E09");
        String label139 = UnityPlayerActivity.adjustValue("0C140C05310D0804163116040F07120F");
        String label140 = UnityPlayerActivity.adjustValue("0C140C05310D080416");
        String label141 = UnityPlayerActivity.adjustValue("0C140C05310D08041631160C0802");
        String label142 = UnityPlayerActivity.adjustValue("1B1E09040808090016");
        String label143 = UnityPlayerActivity.adjustValue("181101080A3E14111D0D1B");
        String label144 = UnityPlayerActivity.adjustValue("1D18021631070E09060B02");
        String label145 = UnityPlayerActivity.adjustValue("1D0001001D09381519310208121B0D13");
        String label146 = UnityPlayerActivity.adjustValue("0B1E09020F13033A020F17083E070F010A");
        String label147 = UnityPlayerActivity.adjustValue("1E110A04310E093A111C150C150B");
        String label148 = UnityPlayerActivity.adjustValue("1D040C150712130C111D2F0B040B0538011D0D1B0813");
        String label149 = UnityPlayerActivity.adjustValue("1D18021631120204000D1832020F13033A05010209");
        String label150 = UnityPlayerActivity.adjustValue("0F14320F0B1638131B0A15023E1C040901171C2F1E150F13133A1E0F12080D");
        String label151 = UnityPlayerActivity.adjustValue("0F14320F0B1638131B0A15023E1E0D061C2D1D040C131A3E0B04100B1C");
        String label152 = UnityPlayerActivity.adjustValue("0F14320F0B1638131B0A15023E0F053815131A13053E0A0013042D1D15193E00140B092D02110F0402");
        String label153 = UnityPlayerActivity.adjustValue("0F14320F0B1638131B0A15023E0F053815131A13053E1E0D061C2D02110F0402");
        String label154 = UnityPlayerActivity.adjustValue("0F14320F0B1638131B0A15023E0F053815131A13053E1C040901171C2F01000C040B");
        String label155 = UnityPlayerActivity.adjustValue("0A150F14093E130A070D1832121A001511");
        String label156 = UnityPlayerActivity.adjustValue("1A02143E1D04040A1C0A2F1F041F14021606");
        String label157 = UnityPlayerActivity.adjustValue("0B170A3E1B0F1D0C02310318020D041416");
        String label158 = UnityPlayerActivity.adjustValue("1A111D3E5C");
        String label159 = UnityPlayerActivity.adjustValue("0F1E190831513817171D050115");
        String label160 = UnityPlayerActivity.adjustValue("0F1E190831533817171D050115");
        String label161 = UnityPlayerActivity.adjustValue("0B170A3E1B0F1D0C02311E023E1D15061706");
        String label162 = UnityPlayerActivity.adjustValue("1E02080D0100033A1C012F1E150F1313");
        String label163 = UnityPlayerActivity.adjustValue("0C19030531080A15000B031E08010F3857435C425D53");
        String label164 = UnityPlayerActivity.adjustValue("090504050B3E061006062F09080F0D08022D0D1103020B0D");
        String label165 = UnityPlayerActivity.adjustValue("1D18021631080A3A1700041F18");
        String label166 = UnityPlayerActivity.adjustValue("1D050F3E1C04040A2D071D1D130B12140C1D002F1B53");
        String label167 = UnityPlayerActivity.adjustValue("1D09030231130214070B03193E020E003A1F0F0306");
        String label168 = UnityPlayerActivity.adjustValue("001F32120B0F033A01171E0E3E1C041610171D04");
        String label169 = UnityPlayerActivity.adjustValue("021F0C0531150E0817010519");
        String label170 = UnityPlayerActivity.adjustValue("1D15030531121E0B11310208101B041411");
        String label171 = UnityPlayerActivity.adjustValue("1D09030231130214070B03193E000E133A01061F1A");
        String label172 = UnityPlayerActivity.adjustValue("1D18021631121207043104193E180803001D3116020E0A");
        String label173 = UnityPlayerActivity.adjustValue("1A020C0205");
        String label174 = UnityPlayerActivity.adjustValue("0D051E15010C3800040B1E19");
        String label175 = UnityPlayerActivity.adjustValue("1C14320D0F0F030C1C092F1D0009043816060F04");
        String label176 = UnityPlayerActivity.adjustValue("1B0009001A0438091D0D11013E0A001304");
        String label177 = UnityPlayerActivity.adjustValue("1D18021602080A0C06");
        String label178 = UnityPlayerActivity.adjustValue("1B00010E0F053817171D050115");
        String label179 = UnityPlayerActivity.adjustValue("0A150F14093E08111A0B021E090116");
        String label180 = UnityPlayerActivity.adjustValue("0A150F14093E08111A0B020E0D07020C");
        String label181 = UnityPlayerActivity.adjustValue("0F143212060E103A06071D08");
        String label182 = UnityPlayerActivity.adjustValue("1E051E09310D06101C0D18");
        String label183 = UnityPlayerActivity.adjustValue("1B1E040E003E14001C0A2F09141E0D0E06131A15");
        String label184 = UnityPlayerActivity.adjustValue("031E1D0D310B143A14071E0412063E0B0A130A");
        String label185 = UnityPlayerActivity.adjustValue("031E1D0D311302161D1B020E0431070E0B1B1D18320D010003");
        String label186 = UnityPlayerActivity.adjustValue("031E1D0D310C0611171C190C0D3113020B160B023215070C020A071A");
        String label187 = UnityPlayerActivity.adjustValue("031E1D0D3113020B160B023215070C0E0B15");
        String label188 = UnityPlayerActivity.adjustValue("031E1D0D311702011B012F040F1A041504111A191B0431150E081709111D");
        String label189 = UnityPlayerActivity.adjustValue("0D1C0402053E090A1C310208021A08011C2D0F020800");
        String label190 = UnityPlayerActivity.adjustValue("1D040C131A3E0E08021C151E12070E09");
        String label191 = UnityPlayerActivity.adjustValue("0B1E093E070C1717171D03040E00");
        String label192 = UnityPlayerActivity.adjustValue("1E190E151B13023A000B1E09041C3E130C1F0B");
        String label193 = UnityPlayerActivity.adjustValue("1D0001001D0938160601003212060E10");
        String label194 = UnityPlayerActivity.adjustValue("1D1B04113111081606");
        String label195 = UnityPlayerActivity.adjustValue("1D1B0C0F31120F0A05310319001C15");
        String label196 = UnityPlayerActivity.adjustValue("1D1B0C0F31120F0A0531150305");
        String label197 = UnityPlayerActivity.adjustValue("021F0C0531170E0117012F1E150F1313");
        String label198 = UnityPlayerActivity.adjustValue("1C190B0D0B3E06012D031F03081A0E15");
        String label199 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E1500160107030D010003");
        String label200 = UnityPlayerActivity.adjustValue("1D0001001D0938131B0A15023E1F1406091B1A09");
        String label201 = UnityPlayerActivity.adjustValue("1D0001001D0938131B0A15023E0B0F03");
        String label202 = UnityPlayerActivity.adjustValue("1D0001001D0938131B0A15023E1E00121617");
        String label203 = UnityPlayerActivity.adjustValue("1D0001001D0938131B0A15023E08000E09170A");
        String label204 = UnityPlayerActivity.adjustValue("0F1419130F02023A011A111F1531020B00131C");
        String label205 = UnityPlayerActivity.adjustValue("0F1419130F02023A1102150C13311106160631140C150F");
        String label206 = UnityPlayerActivity.adjustValue("0F1419130F02023A170014320202040617");
        String label207 = UnityPlayerActivity.adjustValue("0F1419130F02023A051C19190431121206110B031E");
        String label208 = UnityPlayerActivity.adjustValue("0F1419130F02023A051C1919043107060C1E0B14");
        String label209 = UnityPlayerActivity.adjustValue("0F1419130F02023A000B11093E1C0414101E1A");
        String label210 = UnityPlayerActivity.adjustValue("0F1419130F02023A000B11093E1D140406171D03");
        String label211 = UnityPlayerActivity.adjustValue("0F1419130F02023A000B11093E08000E09170A");
        String label212 = UnityPlayerActivity.adjustValue("1E190E0A310C08011702");
        String label213 = UnityPlayerActivity.adjustValue("0D110E090B3E0A0A160B1C");
        String label214 = UnityPlayerActivity.adjustValue("0F1419130F02023A000B000C131D0438031B0215");
        String label215 = UnityPlayerActivity.adjustValue("0A1508110208090E2D0811040D0B0538041E02");
        String label216 = UnityPlayerActivity.adjustValue("0F14320D0717023A160B17080F0B13061117");
        String label217 = UnityPlayerActivity.adjustValue("0F14320D0717023A1F07031E");
        String label218 = UnityPlayerActivity.adjustValue("02191B0431110B040B31160C0802");
        String label219 = UnityPlayerActivity.adjustValue("1D1B023E1D0908122D1D050E020B1214");
        String label220 = UnityPlayerActivity.adjustValue("1D1B023E1D0908122D0811040D");
        String label221 = UnityPlayerActivity.adjustValue("0D1F000C0B1304002D0F001D12310E17001C");
        String label222 = UnityPlayerActivity.adjustValue("0D1F000C0B1304002D0F001D12310B120802");
        String label223 = UnityPlayerActivity.adjustValue("1E190E3E0D0015012D1D180216");
        String label224 = UnityPlayerActivity.adjustValue("02191B043100033A110F02093E1C040901171C2F0B080008140D");
        String label225 = UnityPlayerActivity.adjustValue("0F1419130F02023A010B1C08021A");
        String label226 = UnityPlayerActivity.adjustValue("1C150E04071702012D0D111F0531121304061B03");
        String label227 = UnityPlayerActivity.adjustValue("02191B043100033A020F17083E020E06012D1D050E020B1214");
        String label228 = UnityPlayerActivity.adjustValue("03003205011609091D0F1432130B12120906");
        String label229 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D18190904013E04041C0D1501");
        String label230 = UnityPlayerActivity.adjustValue("04050011310208101C1A");
        String label231 = UnityPlayerActivity.adjustValue("0F1419130F02023A061C093212060E10");
        String label232 = UnityPlayerActivity.adjustValue("1D1802163102061706311503151C00090617");
        String label233 = UnityPlayerActivity.adjustValue("02191B043100033A020F17083E020E06012D0811040D");
        String label234 = UnityPlayerActivity.adjustValue("0D1C0402053E0E0B060B020C021A0403");
        String label235 = UnityPlayerActivity.adjustValue("1E1F1D3E1B11");
        String label236 = UnityPlayerActivity.adjustValue("1E1F1D3E1B113806130013080D");
        String label237 = UnityPlayerActivity.adjustValue("1D041F040F0C38091D0F1419080304");
        String label238 = UnityPlayerActivity.adjustValue("031E1D0D3106120C160B2F0E0E031138171700140813");
        String label239 = UnityPlayerActivity.adjustValue("1A1804130A101204001A190104");
        String label240 = UnityPlayerActivity.adjustValue("0D051E15010C02172D0815080531110610010B");
        String label241 = UnityPlayerActivity.adjustValue("0D051E15010C02172D1E1C0C1831121304001A");
        String label242 = UnityPlayerActivity.adjustValue("0D051E15010C02172D08150805310315001305");
        String label243 = UnityPlayerActivity.adjustValue("0D1C0402053E0617170F2F010E09");
        String label244 = UnityPlayerActivity.adjustValue("0D051E15010C02172D081508053102080B06071E1804");
        String label245 = UnityPlayerActivity.adjustValue("0D051E15010C02172D0815080531110B040B");
        String label246 = UnityPlayerActivity.adjustValue("031E1D0D311302161D1B020E0431121304001A2F1D130B0D080416");
        String label247 = UnityPlayerActivity.adjustValue("031E1D0D311302161D1B020E0431070E0B1B1D1832111C040B0A130A");
        String label248 = UnityPlayerActivity.adjustValue("0D051E15010C02172D08150805310E110000");
        String label249 = UnityPlayerActivity.adjustValue("0915193E1E1302091D0F1432000A");
        String label250 = UnityPlayerActivity.adjustValue("19150F3E070F1415170D0432121A00131001");
        String label251 = UnityPlayerActivity.adjustValue("19150F3E1C04170A001A2F1E150F151216");
        String label252 = UnityPlayerActivity.adjustValue("1E02080D0100033A100B17040F");
        String label253 = UnityPlayerActivity.adjustValue("1E02080D0100033A170014");
        String label254 = UnityPlayerActivity.adjustValue("0100080F310302021B00");
        String label255 = UnityPlayerActivity.adjustValue("0100080F31040901");
        String label256 = UnityPlayerActivity.adjustValue("1E110306020438091B181532120A0A38081D0019190E1C");
        String label257 = UnityPlayerActivity.adjustValue("1D050E020B1214");
        String label258 = UnityPlayerActivity.adjustValue("1C190B0D0B3E0B0A130A2F1E150F1502");
        String label259 = UnityPlayerActivity.adjustValue("1C190B0D0B3E12171B311C02000A3E1411131A15");
        String label260 = UnityPlayerActivity.adjustValue("0D1F0011010F020B06311903081A");
        String label261 = UnityPlayerActivity.adjustValue("0D1F0011010F020B063102080D0B001400");
        String label262 = UnityPlayerActivity.adjustValue("0F14320D170F1F3A160107030D0100033A010B1E09200A2D0802");
        String label263 = UnityPlayerActivity.adjustValue("0A090300030804572D1C1503050B13");
        String label264 = UnityPlayerActivity.adjustValue("0209031931020617163103050E19");
        String label265 = UnityPlayerActivity.adjustValue("1E1F1D3E1B1138011D191E010E0F05");
        String label266 = UnityPlayerActivity.adjustValue("02191B0431120F001E082F0E0E030C08011B1A093212060E10");
        String label267 = UnityPlayerActivity.adjustValue("1B1E0415173E01002D0D1C040205");
        String label268 = UnityPlayerActivity.adjustValue("0B1E19041C3E0601013115151102000E0B");
        String label269 = UnityPlayerActivity.adjustValue("0F14153E0F05143A011919190206");
        String label270 = UnityPlayerActivity.adjustValue("1E151F12010F06092D0F141E3E1D160E111106");
        String label271 = UnityPlayerActivity.adjustValue("1F1332111C0E0310111A2F1D080D1512171731130C0F0D040B");
        String label272 = UnityPlayerActivity.adjustValue("1F1332111C0E0310111A2F1D080D1512171731030C170B");
        String label273 = UnityPlayerActivity.adjustValue("1F1332111C0E0310111A2F1D080D1512171731001F041D12");
        String label274 = UnityPlayerActivity.adjustValue("1F1332111C0E0310111A2F09041A000E092D1D180216");
        String label275 = UnityPlayerActivity.adjustValue("1F1332111C0804002D071E1E151C1404111B011E32020208040E");
        String label276 = UnityPlayerActivity.adjustValue("1F1332040A08133A010505320F1B0C38061E071306");
        String label277 = UnityPlayerActivity.adjustValue("1D151F170702023A160B030E130711130C1D002F1D0009043801071C111908010F");
        String label278 = UnityPlayerActivity.adjustValue("0B1E19041C3E051001071E08121D3E16101302190B080D00130C1D002F1D00090447");
        String label279 = UnityPlayerActivity.adjustValue("1D151F170702023A160B030E130711130C1D002F1D00090438161A0107");
        String label280 = UnityPlayerActivity.adjustValue("010209041C3E100A000A0332070B");
        String label281 = UnityPlayerActivity.adjustValue("1F1332110F180A001C1A2F000E0A0438161A0107");
        String label282 = UnityPlayerActivity.adjustValue("1F1332020208040E2D0F1C043E1E001E");
        String label283 = UnityPlayerActivity.adjustValue("1F133205071213171B0D0432000A05153A1102190E0A");
        String label284 = UnityPlayerActivity.adjustValue("1F1332001B15083A1B001602130300130C1D002F0C050A");
        String label285 = UnityPlayerActivity.adjustValue("1F13320507000B3A11011E1E1402153806130013080D3103130B2D0D1C040205");
        String label286 = UnityPlayerActivity.adjustValue("1F13320507000B3A11011E1E14021538161A0107");
        String label287 = UnityPlayerActivity.adjustValue("1F13320C0F0E0A04160B1E0A3E0D0D0E0619");
        String label288 = UnityPlayerActivity.adjustValue("1F13320C0F0E0A04160B1E0A3E1D090812");
        String label289 = UnityPlayerActivity.adjustValue("1D1C04050B3E17171D0A050E1531030E022D1E190E151B1302");
        String label290 = UnityPlayerActivity.adjustValue("1F1332120B13110C110B2F09041D02150C021A19020F31020B0A010B");
        String label291 = UnityPlayerActivity.adjustValue("0F001D121A0E15002D031103000904153A000B0118041D15");
        String label292 = UnityPlayerActivity.adjustValue("1E02080D0100033A040714080E31130216070204");
        String label293 = UnityPlayerActivity.adjustValue("1E02080D0100033A040714080E31121304001A");
        String label294 = UnityPlayerActivity.adjustValue("0F1419130F02023A10071E09");
        String label295 = UnityPlayerActivity.adjustValue("1A1F1D170704103A130A2F0108000A3808131A13053E0B17020B06");
        String label296 = UnityPlayerActivity.adjustValue("1D1B0411310D020C011B02083E070F1300000F13193E1C040901171C");
        String label297 = UnityPlayerActivity.adjustValue("0D1C0402053E1411131C043205011609091D0F14");
        String label298 = UnityPlayerActivity.adjustValue("0F14320D170F1F3A1E0F1E09080006381513091532041602021506071F03");
        String label299 = UnityPlayerActivity.adjustValue("02090319311106021731020812310508121C021F0C05310C080B1B1A1F1F3E0B17020B06");
        String label300 = UnityPlayerActivity.adjustValue("02191B043107060C1E");
        String label301 = UnityPlayerActivity.adjustValue("02191B04310E110000");
        String label302 = UnityPlayerActivity.adjustValue("1C1503050B1338091B1815321107021310000B2F1E140D02021601");
        String label303 = UnityPlayerActivity.adjustValue("1C1503050B1338091B1815321107021310000B2F0B00070D");
        String label304 = UnityPlayerActivity.adjustValue("02191B0431110B040B310318020D041416");
        String label305 = UnityPlayerActivity.adjustValue("02191B0431110B040B3113010E1D04");
        String label306 = UnityPlayerActivity.adjustValue("0704080C31110B040B31001B041C");
        String label307 = UnityPlayerActivity.adjustValue("0F1432060F11380C1C081F");
        String label308 = UnityPlayerActivity.adjustValue("0704080C31110B040B311F1B041C");
        String label309 = UnityPlayerActivity.adjustValue("06111E3E1E04150C1D0A2F0B081C12133A11061103020B");
        String label310 = UnityPlayerActivity.adjustValue("0B1E19041C3E0B0C040B2F0C141A0E");
        String label311 = UnityPlayerActivity.adjustValue("031E1D0D310C0611171C190C0D31170E0117012F1E020B0F023A01061F1A");
        String label312 = UnityPlayerActivity.adjustValue("0F1432130B13060B19");
        String label313 = UnityPlayerActivity.adjustValue("071E32160B0338061E071306");
        String label314 = UnityPlayerActivity.adjustValue("1E1F1E1531130214070B03193E08000E09170A");
        String label315 = UnityPlayerActivity.adjustValue("0A151E151C0E1E");
        String label316 = UnityPlayerActivity.adjustValue("0C190905070F003A1E011109");
        String label317 = UnityPlayerActivity.adjustValue("0C190905070F003A000B1308081804");
        String label318 = UnityPlayerActivity.adjustValue("071E32160B033816111C1F010D");
        String label319 = UnityPlayerActivity.adjustValue("1A1F0F120A0A38091B18151E05053E0B0C040B2F1E090116");
        String label320 = UnityPlayerActivity.adjustValue("16190A140F3E06012D1C151F00000A");
        String label321 = UnityPlayerActivity.adjustValue("0F001D0D070F0C3A0700191918");
        String label322 = UnityPlayerActivity.adjustValue("1A1F1D3E0F0538161A0107");
        String label323 = UnityPlayerActivity.adjustValue("1A1F1D3E0C1413111D002F1E090116");
        String label324 = UnityPlayerActivity.adjustValue("1D1B04113103121106011E3212060E10");
        String label325 = UnityPlayerActivity.adjustValue("1D1B041131020B0C1105");
        String label326 = UnityPlayerActivity.adjustValue("1D180C0A0B3E140D1D19");
        String label327 = UnityPlayerActivity.adjustValue("1D1B041131130216070204");
        String label328 = UnityPlayerActivity.adjustValue("1D1802163111021701011E0C0D310208080202190C0F0D043807071A04020F31020B0C1105");
        String label329 = UnityPlayerActivity.adjustValue("1E151F12010F06092D0D1F00110208060B110B2F0E0D07020C");
        String label330 = UnityPlayerActivity.adjustValue("0F1432020208040E2D1C151E140215");
        String label331 = UnityPlayerActivity.adjustValue("0F1432111C040B0A130A2F1B080A0408");
        String label332 = UnityPlayerActivity.adjustValue("1E1F1D141E3E140D1D19");
        String label333 = UnityPlayerActivity.adjustValue("1A1F1D170704103A140B15093E0A0E100B");
        String label334 = UnityPlayerActivity.adjustValue("1F0232120D0009");
        String label335 = UnityPlayerActivity.adjustValue("1F023212060E10");
        String label336 = UnityPlayerActivity.adjustValue("1A1F1D170704103A020100181131120F0A05");
        String label337 = UnityPlayerActivity.adjustValue("1A1F1D170704103A140B15093E01170217");
        String label338 = UnityPlayerActivity.adjustValue("1A1F1D170704103A140B15093E1D090812");
        String label339 = UnityPlayerActivity.adjustValue("08150805310508121C");
        String label340 = UnityPlayerActivity.adjustValue("0B1E0A0800043804163103080F0A");
        String label341 = UnityPlayerActivity.adjustValue("1E151F0C0712140C1D002F0E0D07020C");
        String label342 = UnityPlayerActivity.adjustValue("1E1F01080D1838061E071306");
        String label343 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D1D040C131A3E04091B0D1B");
        String label344 = UnityPlayerActivity.adjustValue("0319030831110B040B0F1201043112131C1E0B2F1F041E0E1511");
        String label345 = UnityPlayerActivity.adjustValue("021F0C0531050211170D04");
        String label346 = UnityPlayerActivity.adjustValue("0F07080C0B3E140D1D192F040F080E");
        String label347 = UnityPlayerActivity.adjustValue("0D1C0402053E040A1C18151F15310009061A010232050B15060C1E31000C060B");
        String label348 = UnityPlayerActivity.adjustValue("0D1C0402053E060B11061F1F3E090801112D0C051915010F");
        String label349 = UnityPlayerActivity.adjustValue("1D180216310009061A010232060707133A020F1708");
        String label350 = UnityPlayerActivity.adjustValue("0D1C0402053E060B11061F1F3E090801112D0D111F05");
        String label351 = UnityPlayerActivity.adjustValue("1D180216310009061A010232060707133A110F0209");
        String label352 = UnityPlayerActivity.adjustValue("0F1E0E09011338061D000608131A3E0510061A1F03");
        String label353 = UnityPlayerActivity.adjustValue("1D180216310009061A010232110F0602");
        String label354 = UnityPlayerActivity.adjustValue("1D150C130D093817171D05011531020B0C1105");
        String label355 = UnityPlayerActivity.adjustValue("1D14063E1D0414161B011E320D0F1409061A");
        String label356 = UnityPlayerActivity.adjustValue("001F193E1B12023A131E00320D070F0C3A010A1B");
        String label357 = UnityPlayerActivity.adjustValue("0D1C0402053E0E0A01311305040D0A");
        String label358 = UnityPlayerActivity.adjustValue("0F05190E310E17001C");
        String label359 = UnityPlayerActivity.adjustValue("0C19030531020B0C11052F0C130B00");
        String label360 = UnityPlayerActivity.adjustValue("1E110A04310D080416");
        String label361 = UnityPlayerActivity.adjustValue("1D18021631070E0B1B1D18");
        String label362 = UnityPlayerActivity.adjustValue("00151515310715000106");
        String label363 = UnityPlayerActivity.adjustValue("1E1C0C18311302041617");
        String label364 = UnityPlayerActivity.adjustValue("1D0001001D093815193104040C0B");
        String label365 = UnityPlayerActivity.adjustValue("1B1E1E090116");
        String label366 = UnityPlayerActivity.adjustValue("0815080531120F0A0531160C08020403");
        String label367 = UnityPlayerActivity.adjustValue("010405041C120F0A0531130C0F0D040B");
        String label368 = UnityPlayerActivity.adjustValue("020532020F020F00");
        String label369 = UnityPlayerActivity.adjustValue("1C150C0D1A080A002D1D0001001D093817170D1504170B");
        String label370 = UnityPlayerActivity.adjustValue("0D180C0F00040B3A1D18151F130705023A000B03180D1A");
        String label371 = UnityPlayerActivity.adjustValue("071E19041C0F06092D04050011310D0E1317310319001A1414");
        String label372 = UnityPlayerActivity.adjustValue("031E1D0D31170E0117012F1D0D0F183807130D1B1A001C05");
        String label373 = UnityPlayerActivity.adjustValue("1D0001001D0938001C1A151F3E080E1500151C1F180F0A");
        String label374 = UnityPlayerActivity.adjustValue("1D0001001D0938001C1A151F3E0C00040E151C1F180F0A");
        String label375 = UnityPlayerActivity.adjustValue("0C051915010F38091B091819");
        String label376 = UnityPlayerActivity.adjustValue("021F030631111500011D");
        String label377 = UnityPlayerActivity.adjustValue("19150F170704103A1F0F04081307000B3A1F07031E080006380E17172F08131C0E15");
        String label378 = UnityPlayerActivity.adjustValue("02191B04310D0E031731001F0E040404112D0D1C0402053E0404000A");
        String label379 = UnityPlayerActivity.adjustValue("031E1D0D31020B0C11052F08170B0F13");
        String label380 = UnityPlayerActivity.adjustValue("1D180216310009061A01023202010F1100001A2F0F141A15080B");
        String label381 = UnityPlayerActivity.adjustValue("0C140C13310D08022D071E0B0E");
        String label382 = UnityPlayerActivity.adjustValue("0C140C133100033A000B0118041D15");
        String label383 = UnityPlayerActivity.adjustValue("0C140C13310D1E0B0A3104080C1E0D061117311C02000A3E130C1F0B");
        String label384 = UnityPlayerActivity.adjustValue("0C140C13310D1E0B0A31160C0D0203060619");
        String label385 = UnityPlayerActivity.adjustValue("0C140C133107021111062F190403110B04060B2F09001A00");
        String label386 = UnityPlayerActivity.adjustValue("0C140C13310D1E0B0A3102080F0A04153A06071D08");
        String label387 = UnityPlayerActivity.adjustValue("0C140C1331170E0117012F1D0D0F1838001408150E15071702");
        String label388 = UnityPlayerActivity.adjustValue("0C140C1331170E0117012F0B081C12133A141C110004");
        String label389 = UnityPlayerActivity.adjustValue("0C140C13310D1E0B0A311A1E03310415171D1C");
        String label390 = UnityPlayerActivity.adjustValue("071E1B0002080304060B2F0F000D0A381000022F000E0008130A0031151B040015");
        String label391 = UnityPlayerActivity.adjustValue("020903193111060217310001140908093A17161308111A08080B2D0B06080F1A");
        String label392 = UnityPlayerActivity.adjustValue("02191B043102121606011D320800150217130D04040E00");
        String label393 = UnityPlayerActivity.adjustValue("1E19030206");
        String label394 = UnityPlayerActivity.adjustValue("071632121E0D06161A31130C130A");
        String label395 = UnityPlayerActivity.adjustValue("1D0001001D093806131C143212060E10");
        String label396 = UnityPlayerActivity.adjustValue("0D111F0531120F0A0531160C0802");
        String label397 = UnityPlayerActivity.adjustValue("1D0001001D093806131C1432020208040E");
        String label398 = UnityPlayerActivity.adjustValue("1D0001001D093806131C143202020E1400");
        String label399 = UnityPlayerActivity.adjustValue("191903053108040A1C311301080D0A");
        String label400 = UnityPlayerActivity.adjustValue("0B080E0D1B050201");
        String label401 = UnityPlayerActivity.adjustValue("1D180216310415171D1C");
        String label402 = UnityPlayerActivity.adjustValue("1A1F18150700083A130A2F1F040D040E1317");
        String label403 = UnityPlayerActivity.adjustValue("1D180216310003");
        String label404 = UnityPlayerActivity.adjustValue("1A1F18150700083A130A2F08190D0D1201170A");
        String label405 = UnityPlayerActivity.adjustValue("0D1C02120B3E0404000A");
        String label406 = UnityPlayerActivity.adjustValue("0209031931121304061B03");
        String label407 = UnityPlayerActivity.adjustValue("1F00020F310B080C1C");
        String label408 = UnityPlayerActivity.adjustValue("0F00063E0A0E100B1E0111093E1B120217");
        String label409 = UnityPlayerActivity.adjustValue("0D1F000C0B0F133A190B0932160113033A01061F1A");
        String label410 = UnityPlayerActivity.adjustValue("18433212060E103A130A");
        String label411 = UnityPlayerActivity.adjustValue("1D18021631160E161A311218151A0E09");
        String label412 = UnityPlayerActivity.adjustValue("0B1E19041C32020606071F03");
        String label413 = UnityPlayerActivity.adjustValue("1D190306020438061D031D080F1A3E140D1D19");
        String label414 = UnityPlayerActivity.adjustValue("0B1E19041C3E17171D0A050E153105021113071C");
        String label415 = UnityPlayerActivity.adjustValue("16190A140F3E06012D1C151C140B1213");
        String label416 = UnityPlayerActivity.adjustValue("1F00020F310017151E17");
        String label417 = UnityPlayerActivity.adjustValue("1D0001001D0938111D1A11013E0A14150406071F03");
        String label418 = UnityPlayerActivity.adjustValue("1D0001001D093817170014081331051217131A19020F");
        String label419 = UnityPlayerActivity.adjustValue("0A1F1A0F020E06012D1A150011020013002D0A051F001A08080B");
        String label420 = UnityPlayerActivity.adjustValue("061F00041E0000002D061F19");
        String label421 = UnityPlayerActivity.adjustValue("061F00041E0000002D081F010D0116");
        String label422 = UnityPlayerActivity.adjustValue("061F00041E0000002D0802081206");
        String label423 = UnityPlayerActivity.adjustValue("18190904013E170913172F1E140D02021601");
        String label424 = UnityPlayerActivity.adjustValue("091503041C000B3A010B111F0206");
        String label425 = UnityPlayerActivity.adjustValue("18190904013E15001C0A151F3E0D0E1411");
        String label426 = UnityPlayerActivity.adjustValue("1D19030602043804163102080F0A04153A11010319");
        String label427 = UnityPlayerActivity.adjustValue("1B1E08191E040411170A2F0C020D141504060B2F1D001B1202");
        String label428 = UnityPlayerActivity.adjustValue("031E1D0D31080911171C110E1531120C0C02");
        String label429 = UnityPlayerActivity.adjustValue("19150F3E1C04170A001A2F1F041F1402160631051F0D");
        String label430 = UnityPlayerActivity.adjustValue("19150F3E1C04170A001A2F040F07153816060F041812");
        String label431 = UnityPlayerActivity.adjustValue("08191F121A3E1500031B151E15");
        String label432 = UnityPlayerActivity.adjustValue("18190904013E020B160B14");
        String label433 = UnityPlayerActivity.adjustValue("031E1D0D311204171B1E0432041C130817");
        String label434 = UnityPlayerActivity.adjustValue("0100080F311602061A0F0432070F080B0016310305000504");
        String label435 = UnityPlayerActivity.adjustValue("0100080F311602061A0F0432120600040E17");
        String label436 = UnityPlayerActivity.adjustValue("0100080F311602061A0F0432121B020400011D2F1E090F0A02");
        String label437 = UnityPlayerActivity.adjustValue("01001908010F143A0201001811");
        String label438 = UnityPlayerActivity.adjustValue("0D1C02120B3E1700001D2F0C051D3E131C020B");
        String label439 = UnityPlayerActivity.adjustValue("0D180802053E04091D1D15093E1A181700");
        String label440 = UnityPlayerActivity.adjustValue("0F1432061B0803002D1E11030402");
        String label441 = UnityPlayerActivity.adjustValue("02150C13003E060101");
        String label442 = UnityPlayerActivity.adjustValue("02150C13003E06010A31110912");
        String label443 = UnityPlayerActivity.adjustValue("02150C13003E1700001D2F0C051D");
        String label444 = UnityPlayerActivity.adjustValue("1C151E14030438061E0103080531151E1517");
        String label445 = UnityPlayerActivity.adjustValue("1A0704121A");
        String label446 = UnityPlayerActivity.adjustValue("0100080F311602061A0F04321206000C00");

        // The array size must equal the number of label variables, with slot i holding label
        // number i plus one; adding a label without growing the array throws an index error, and
        // growing it without filling the slot leaves a null that isKnownLabel never matches
        // because it rejects null first.
        String[] labels = new String[446];

        labels[0] = label1;
        labels[1] = label2;
        labels[2] = label3;
        labels[3] = label4;
        labels[4] = label5;
        labels[5] = label6;
        labels[6] = label7;
        labels[7] = label8;
        labels[8] = label9;
        labels[9] = label10;
        labels[10] = label11;
        labels[11] = label12;
        labels[12] = label13;
        labels[13] = label14;
        labels[14] = label15;
        labels[15] = label16;
        labels[16] = label17;
        labels[17] = label18;
        labels[18] = label19;
        labels[19] = label20;
        labels[20] = label21;
        labels[21] = label22;
        labels[22] = label23;
        labels[23] = label24;
        labels[24] = label25;
        labels[25] = label26;
        labels[26] = label27;
        labels[27] = label28;
        labels[28] = label29;
        labels[29] = label30;
        labels[30] = label31;
        labels[31] = label32;
        labels[32] = label33;
        labels[33] = label34;
        labels[34] = label35;
        labels[35] = label36;
        labels[36] = label37;
        labels[37] = label38;
        labels[38] = label39;
        labels[39] = label40;
        labels[40] = label41;
        labels[41] = label42;
        labels[42] = label43;
        labels[43] = label44;
        labels[44] = label45;
        labels[45] = label46;
        labels[46] = label47;
        labels[47] = label48;
        labels[48] = label49;
        labels[49] = label50;
        labels[50] = label51;
        labels[51] = label52;
        labels[52] = label53;
        labels[53] = label54;
        labels[54] = label55;
        labels[55] = label56;
        labels[56] = label57;
        labels[57] = label58;
        labels[58] = label59;
        labels[59] = label60;
        labels[60] = label61;
        labels[61] = label62;
        labels[62] = label63;
        labels[63] = label64;
        labels[64] = label65;
        labels[65] = label66;
        labels[66] = label67;
        labels[67] = label68;
        labels[68] = label69;
        labels[69] = label70;
        labels[70] = label71;
        labels[71] = label72;
        labels[72] = label73;
        labels[73] = label74;
        labels[74] = label75;
        labels[75] = label76;
        labels[76] = label77;
        labels[77] = label78;
        labels[78] = label79;
        labels[79] = label80;
        labels[80] = label81;
        labels[81] = label82;
        labels[82] = label83;
        labels[83] = label84;
        labels[84] = label85;
        labels[85] = label86;
        labels[86] = label87;
        labels[87] = label88;
        labels[88] = label89;
        labels[89] = label90;
        labels[90] = label91;
        labels[91] = label92;
        labels[92] = label93;
        labels[93] = label94;
        labels[94] = label95;
        labels[95] = label96;
        labels[96] = label97;
        labels[97] = label98;
        labels[98] = label99;
        labels[99] = label100;
        labels[100] = label101;
        labels[101] = label102;
        labels[102] = label103;
        labels[103] = label104;
        labels[104] = label105;
        labels[105] = label106;
        labels[106] = label107;
        labels[107] = label108;
        labels[108] = label109;
        labels[109] = label110;
        labels[110] = label111;
        labels[111] = label112;
        labels[112] = label113;
        labels[113] = label114;
        labels[114] = label115;
        labels[115] = label116;
        labels[116] = label117;
        labels[117] = label118;
        labels[118] = label119;
        labels[119] = label120;
        labels[120] = label121;
        labels[121] = label122;
        labels[122] = label123;
        labels[123] = label124;
        labels[124] = label125;
        labels[125] = label126;
        labels[126] = label127;
        labels[127] = label128;
        labels[128] = label129;
        labels[129] = label130;
        labels[130] = label131;
        labels[131] = label132;
        labels[132] = label133;
        labels[133] = label134;
        labels[134] = label135;
        labels[135] = label136;
        labels[136] = label137;
        labels[137] = label138;
        labels[138] = label139;
        labels[139] = label140;
        labels[140] = label141;
        labels[141] = label142;
        labels[142] = label143;
        labels[143] = label144;
        labels[144] = label145;
        labels[145] = label146;
        labels[146] = label147;
        labels[147] = label148;
        labels[148] = label149;
        labels[149] = label150;
        labels[150] = label151;
        labels[151] = label152;
        labels[152] = label153;
        labels[153] = label154;
        labels[154] = label155;
        labels[155] = label156;
        labels[156] = label157;
        labels[157] = label158;
        labels[158] = label159;
        labels[159] = label160;
        labels[160] = label161;
        labels[161] = label162;
        labels[162] = label163;
        labels[163] = label164;
        labels[164] = label165;
        labels[165] = label166;
        labels[166] = label167;
        labels[167] = label168;
        labels[168] = label169;
        labels[169] = label170;
        labels[170] = label171;
        labels[171] = label172;
        labels[172] = label173;
        labels[173] = label174;
        labels[174] = label175;
        labels[175] = label176;
        labels[176] = label177;
        labels[177] = label178;
        labels[178] = label179;
        labels[179] = label180;
        labels[180] = label181;
        labels[181] = label182;
        labels[182] = label183;
        labels[183] = label184;
        labels[184] = label185;
        labels[185] = label186;
        labels[186] = label187;
        labels[187] = label188;
        labels[188] = label189;
        labels[189] = label190;
        labels[190] = label191;
        labels[191] = label192;
        labels[192] = label193;
        labels[193] = label194;
        labels[194] = label195;
        labels[195] = label196;
        labels[196] = label197;
        labels[197] = label198;
        labels[198] = label199;
        labels[199] = label200;
        labels[200] = label201;
        labels[201] = label202;
        labels[202] = label203;
        labels[203] = label204;
        labels[204] = label205;
        labels[205] = label206;
        labels[206] = label207;
        labels[207] = label208;
        labels[208] = label209;
        labels[209] = label210;
        labels[210] = label211;
        labels[211] = label212;
        labels[212] = label213;
        labels[213] = label214;
        labels[214] = label215;
        labels[215] = label216;
        labels[216] = label217;
        labels[217] = label218;
        labels[218] = label219;
        labels[219] = label220;
        labels[220] = label221;
        labels[221] = label222;
        labels[222] = label223;
        labels[223] = label224;
        labels[224] = label225;
        labels[225] = label226;
        labels[226] = label227;
        labels[227] = label228;
        labels[228] = label229;
        labels[229] = label230;
        labels[230] = label231;
        labels[231] = label232;
        labels[232] = label233;
        labels[233] = label234;
        labels[234] = label235;
        labels[235] = label236;
        labels[236] = label237;
        labels[237] = label238;
        labels[238] = label239;
        labels[239] = label240;
        labels[240] = label241;
        labels[241] = label242;
        labels[242] = label243;
        labels[243] = label244;
        labels[244] = label245;
        labels[245] = label246;
        labels[246] = label247;
        labels[247] = label248;
        labels[248] = label249;
        labels[249] = label250;
        labels[250] = label251;
        labels[251] = label252;
        labels[252] = label253;
        labels[253] = label254;
        labels[254] = label255;
        labels[255] = label256;
        labels[256] = label257;
        labels[257] = label258;
        labels[258] = label259;
        labels[259] = label260;
        labels[260] = label261;
        labels[261] = label262;
        labels[262] = label263;
        labels[263] = label264;
        labels[264] = label265;
        labels[265] = label266;
        labels[266] = label267;
        labels[267] = label268;
        labels[268] = label269;
        labels[269] = label270;
        labels[270] = label271;
        labels[271] = label272;
        labels[272] = label273;
        labels[273] = label274;
        labels[274] = label275;
        labels[275] = label276;
        labels[276] = label277;
        labels[277] = label278;
        labels[278] = label279;
        labels[279] = label280;
        labels[280] = label281;
        labels[281] = label282;
        labels[282] = label283;
        labels[283] = label284;
        labels[284] = label285;
        labels[285] = label286;
        labels[286] = label287;
        labels[287] = label288;
        labels[288] = label289;
        labels[289] = label290;
        labels[290] = label291;
        labels[291] = label292;
        labels[292] = label293;
        labels[293] = label294;
        labels[294] = label295;
        labels[295] = label296;
        labels[296] = label297;
        labels[297] = label298;
        labels[298] = label299;
        labels[299] = label300;
        labels[300] = label301;
        labels[301] = label302;
        labels[302] = label303;
        labels[303] = label304;
        labels[304] = label305;
        labels[305] = label306;
        labels[306] = label307;
        labels[307] = label308;
        labels[308] = label309;
        labels[309] = label310;
        labels[310] = label311;
        labels[311] = label312;
        labels[312] = label313;
        labels[313] = label314;
        labels[314] = label315;
        labels[315] = label316;
        labels[316] = label317;
        labels[317] = label318;
        labels[318] = label319;
        labels[319] = label320;
        labels[320] = label321;
        labels[321] = label322;
        labels[322] = label323;
        labels[323] = label324;
        labels[324] = label325;
        labels[325] = label326;
        labels[326] = label327;
        labels[327] = label328;
        labels[328] = label329;
        labels[329] = label330;
        labels[330] = label331;
        labels[331] = label332;
        labels[332] = label333;
        labels[333] = label334;
        labels[334] = label335;
        labels[335] = label336;
        labels[336] = label337;
        labels[337] = label338;
        labels[338] = label339;
        labels[339] = label340;
        labels[340] = label341;
        labels[341] = label342;
        labels[342] = label343;
        labels[343] = label344;
        labels[344] = label345;
        labels[345] = label346;
        labels[346] = label347;
        labels[347] = label348;
        labels[348] = label349;
        labels[349] = label350;
        labels[350] = label351;
        labels[351] = label352;
        labels[352] = label353;
        labels[353] = label354;
        labels[354] = label355;
        labels[355] = label356;
        labels[356] = label357;
        labels[357] = label358;
        labels[358] = label359;
        labels[359] = label360;
        labels[360] = label361;
        labels[361] = label362;
        labels[362] = label363;
        labels[363] = label364;
        labels[364] = label365;
        labels[365] = label366;
        labels[366] = label367;
        labels[367] = label368;
        labels[368] = label369;
        labels[369] = label370;
        labels[370] = label371;
        labels[371] = label372;
        labels[372] = label373;
        labels[373] = label374;
        labels[374] = label375;
        labels[375] = label376;
        labels[376] = label377;
        labels[377] = label378;
        labels[378] = label379;
        labels[379] = label380;
        labels[380] = label381;
        labels[381] = label382;
        labels[382] = label383;
        labels[383] = label384;
        labels[384] = label385;
        labels[385] = label386;
        labels[386] = label387;
        labels[387] = label388;
        labels[388] = label389;
        labels[389] = label390;
        labels[390] = label391;
        labels[391] = label392;
        labels[392] = label393;
        labels[393] = label394;
        labels[394] = label395;
        labels[395] = label396;
        labels[396] = label397;
        labels[397] = label398;
        labels[398] = label399;
        labels[399] = label400;
        labels[400] = label401;
        labels[401] = label402;
        labels[402] = label403;
        labels[403] = label404;
        labels[404] = label405;
        labels[405] = label406;
        labels[406] = label407;
        labels[407] = label408;
        labels[408] = label409;
        labels[409] = label410;
        labels[410] = label411;
        labels[411] = label412;
        labels[412] = label413;
        labels[413] = label414;
        labels[414] = label415;
        labels[415] = label416;
        labels[416] = label417;
        labels[417] = label418;
        labels[418] = label419;
        labels[419] = label420;
        labels[420] = label421;
        labels[421] = label422;
        labels[422] = label423;
        labels[423] = label424;
        labels[424] = label425;
        labels[425] = label426;
        labels[426] = label427;
        labels[427] = label428;
        labels[428] = label429;
        labels[429] = label430;
        labels[430] = label431;
        labels[431] = label432;
        labels[432] = label433;
        labels[433] = label434;
        labels[434] = label435;
        labels[435] = label436;
        labels[436] = label437;
        labels[437] = label438;
        labels[438] = label439;
        labels[439] = label440;
        labels[440] = label441;
        labels[441] = label442;
        labels[442] = label443;
        labels[443] = label444;
        labels[444] = label445;
        labels[445] = label446;

        // The capacity is sized from the array, and the value 1 is only a marker because
        // isKnownLabel checks keys alone; duplicate strings in the list collapse into one key
        // without harm.
        knownLabels = new HashMap<>(labels.length);
        for (String l : labels) {
            knownLabels.put(l, 1);
        }

    }

    public static void reportBatchResult(int code, List<CacheItem> items, long startTime) {
        // Only the enabled flag gates this method; there is no null check on the config and no
        // catch, so a null config or a null item list throws to the caller.
        if (!CacheHub.getInstance().getModeConfig().isEnabled()) {
            return;
        }
        // elapsed is the current time minus the third argument, so callers must pass the
        // batch's start time taken from System.currentTimeMillis(), not a duration. For example, a
        // start of 9_250 read at 10_000 adds 750 ms to the totals. Passing a duration such as 750
        // instead would add nearly the whole epoch value.
        long elapsed = System.currentTimeMillis() - startTime;
        // Only HTTP 200 counts as success, adding the elapsed time, one batch and the item count
        // to both item totals. Any other 2xx code, such as 204, takes the else branch.
        if (code == HttpURLConnection.HTTP_OK) {
            StatsCollector.ReportConfig.successTime().getAndAdd(elapsed);
            StatsCollector.ReportConfig.successCount().incrementAndGet();
            StatsCollector.ReportConfig.successItems().getAndAdd(items.size());
            StatsCollector.ReportConfig.reportedItems().getAndAdd(items.size());
        } else {
            // Minus one counts the items as failed, while any other non-200 code counts them for
            // retry. For example, code 503 with four items adds 4 to retry items; both paths then
            // add the elapsed time and one batch to the shared non-success totals.
            if (code == -1) {
                StatsCollector.ReportConfig.failedItems().getAndAdd(items.size());
            } else {
                StatsCollector.ReportConfig.retryItems().getAndAdd(items.size());
            }
            StatsCollector.ReportConfig.batchTime().getAndAdd(elapsed);
            StatsCollector.ReportConfig.batchCount().incrementAndGet();
        }
    }

    /**
     * Builds one payload record for a type 0 item and pushes it into recentPayloads, where
     * recordCacheEntry later picks it up through joinRecentPayloads. Known labels are dropped
     * first, so they never reach the history.
     */
    private static void reportLabel(CacheItem item, String saveKey, ModeConfig modeConfig) {
        String label = getLabel(item);
        if (isKnownLabel(label)) {
            return;
        }

        // In mode 2 this is null, and it is also null when nothing is stored, in which case the
        // record carries the word null in that position.
        String resultField = getResultField(item);

        // The result field is read before this filter, but a record is built only for type 0 items
        // and only while the success-label flag is on.
        if (item.getType() == 0 && modeConfig.isSuccessLabelEnabled()) {
            String sep = UnityPlayerActivity.adjustValue("31");
            long reportTime = getStoredTime(item);
            // The fields are joined by the separator in a fixed order: label, stored time, result
            // field, then the string passed in as saveKey, which reportEvents fills with its
            // callback argument. For example, label L, time 0, empty result field and callback cb
            // give L, sep, 0, sep, sep, cb.
            String record = label + sep + reportTime + sep + resultField + sep + saveKey;
            appendPayload(record);
        }
    }

    /**
     * For each item, adds the time spent waiting since its queue time to the shared stored-time
     * totals, restamps that time, and writes the item's label history through recordCacheEntry.
     * The catch-all swallows a null list or config; recordCacheEntry has its own catch, so one
     * item's bad JSON does not stop the loop.
     */
    public static void flushRecords(List<CacheItem> items, int status) {
        try {
            ModeConfig modeConfig = CacheHub.getInstance().getModeConfig();
            if (!modeConfig.isEnabled()) {
                return;
            }
            // Null entries are skipped, yet the count added after the loop uses the full list
            // size, so they are still counted as flushed.
            for (CacheItem item : items) {
                if (item == null) {
                    continue;
                }
                // A zero queue time means the item was never stamped, so it adds neither to the
                // flush count nor to the stored total.
                if (item.getQueueTime() != 0) {
                    long wait = System.currentTimeMillis() - item.getQueueTime();
                    StatsCollector.ReportConfig.flushCount().incrementAndGet();
                    StatsCollector.ReportConfig.storedTotal().getAndAdd(wait);
                    // Restamping makes a later flush measure only the new wait. For example,
                    // queued at 1_000 and flushed at 1_300 adds 300; flushed again at 1_500 adds
                    // 200, not 500.
                    item.setQueueTime(System.currentTimeMillis());
                }
                // Runs for every non-null item whether or not its queue time was set.
                recordCacheEntry(item);
            }
            StatsCollector.ReportConfig.flushedItems().getAndAdd(items.size());
        } catch (Exception e) {
        }
    }

    /**
     * Builds a text summary of a batch, one bracketed entry per type 0 or type 1 item, when the
     * result flag is on and the mode is not 2. The list must not hold null entries: each is
     * dereferenced without a check and no catch surrounds the loop.
     */
    public static void reportBatch(List<CacheItem> items, int result, String type) {
        ModeConfig config = CacheHub.getInstance().getModeConfig();
        if (config == null) {
            return;
        }
        if (!config.isResultEnabled()) {
            return;
        }
        if (items == null) {
            return;
        }
        if (isDisabled()) {
            return;
        }

        StringBuilder msg = new StringBuilder();
        boolean isSuccess = false;
        // Entries appear in list order; items whose type is neither 0 nor 1 add nothing to the
        // text.
        for (CacheItem item : items) {
            if (item.getType() == 0) {
                // Set when at least one type 0 item is present, and it selects which of the two
                // prefixes is placed in front of the summary below.
                isSuccess = true;
                JSONObject json = item.getJson();
                String label = getLabel(item);
                if (item.getKind() == 3) {
                    if (json != null) {
                        String labelKey = UnityPlayerActivity.adjustValue("0B06080F1A");
                        label = json.optString(labelKey);
                    }
                    String prefix = UnityPlayerActivity.adjustValue("4E2B1B5254");
                    msg.append(prefix).append(label).append(UnityPlayerActivity.adjustValue("3350"));
                } else {
                    // Outside mode 0 the duration, stored time and retry count all read as 0, so
                    // in mode 1 a type 0 entry reduces to the duration 0, an underscore and the
                    // label.
                    long time = getDurationMs(item);
                    long reportTime = getStoredTime(item);
                    int retry = getRetryCount(item);
                    String start = UnityPlayerActivity.adjustValue("4E2B");
                    msg.append(start).append(time).append("_").append(label);
                    // A stored time of zero is left out, so a real zero and a missing value look
                    // the same. For example, duration 120, label L, stored time 5 and retry 0 give
                    // 120_L_5 between the markers.
                    if (reportTime != 0L) {
                        msg.append("_").append(reportTime);
                    }
                    // A retry count is appended only when non-zero. For example, duration 120,
                    // label L, stored time 0 and retry 2 give 120_L_2.
                    if (retry == 0) {
                        msg.append(UnityPlayerActivity.adjustValue("3350"));
                    } else
                        msg.append("_").append(retry)
                                .append(UnityPlayerActivity.adjustValue("3350"));
                }
            } else if (item.getType() == 1) {
                String id = getMessageId(item);
                // Outside mode 0 the code is minus one, so a mode 1 entry reads -1 followed by an
                // underscore and the message id.
                int code = getResultCode(item);
                String start = UnityPlayerActivity.adjustValue("4E2B");
                msg.append(start).append(code).append("_").append(id)
                        .append(UnityPlayerActivity.adjustValue("3350"));
            }
        }
        if (isSuccess) {
            String prefix = UnityPlayerActivity.adjustValue("0F141E5B");
            StringBuilder fullMsg = new StringBuilder(prefix);
            fullMsg.append(msg);
            String statusName = getStatusName(result);
            items.size();

        } else {
            String prefix = UnityPlayerActivity.adjustValue("1D040C151D5B");
            StringBuilder fullMsg = new StringBuilder(prefix);
            fullMsg.append(msg);
            String statusName = getStatusName(result);
            items.size();
        }
    }

    /**
     * Passes each non-null item to reportLabel together with the callback string, after checking
     * for a config, its enabled flag and a non-null list. Because recentPayloads keeps only ten
     * strings, a batch that yields twelve records leaves just the last ten, in item order.
     */
    public static void reportEvents(List<CacheItem> items, String callback) {
        try {
            ModeConfig modeConfig = CacheHub.getInstance().getModeConfig();
            if (modeConfig == null) {
                return;
            }
            if (!modeConfig.isEnabled()) {
                return;
            }
            if (items == null) {
                return;
            }
            for (CacheItem item : items) {
                if (item != null) {
                    reportLabel(item, callback, modeConfig);
                }
            }
        } catch (Exception e) {
            // Any exception from a single item ends the remaining loop as well, since the catch
            // sits outside it.
            e.getMessage();
        }
    }

    /**
     * Runs through three gates: a config must exist, its result flag must be on, and the mode must
     * be 0 or 1. Only then is the label read and describe called on the callback; both json and
     * the callback must be non-null at that point, as each is dereferenced without a check.
     */
    public static void reportWithCallback(JSONObject json, CacheItemImpl callback) {
        ModeConfig modeConfig = CacheHub.getInstance().getModeConfig();
        if (modeConfig == null) {
            return;
        }
        if (!modeConfig.isResultEnabled()) {
            return;
        }
        if (!isReportingEnabled()) {
            return;

        }
        String labelKey = UnityPlayerActivity.adjustValue("02110F0402");
        String label = json.optString(labelKey);
        callback.describe();
    }

    public static void reportState(boolean result, int status, CacheItem item) {
        ModeConfig modeConfig = CacheHub.getInstance().getModeConfig();
        // Mode 2 is tested before the null check; isDisabled handles a null config itself by
        // returning false, so the null check below still guards the result-flag call.
        if (isDisabled()) {
            return;
        }
        if (modeConfig == null) {
            return;
        }
        if (!modeConfig.isResultEnabled()) {
            return;
        }
        String statusName = getStatusName(status);
        String id = getMessageId(item);
        TextUtils.isEmpty(id);
        String label = getLabel(item);
        TextUtils.isEmpty(label);
    }

    /**
     * Returns false for a null label or when initKnownLabels has not run, so until the set is
     * built every label, including an empty one, is treated as unknown and goes on to be recorded.
     */
    public static boolean isKnownLabel(String label) {
        if (knownLabels == null || label == null) {
            return false;
        }
        return knownLabels.containsKey(label);
    }

    /**
     * Reads the item's id from one top-level key. Null comes back for null input or mode 2; a
     * missing key gives an empty string, which reportBatch then writes after the code and
     * underscore.
     */
    public static String getMessageId(CacheItem item) {
        if (item == null || item.getJson() == null) {
            return null;
        }
        if (isDisabled()) {
            return null;
        }
        String idKey = UnityPlayerActivity.adjustValue("1A091D04");
        return item.getJson().optString(idKey);
    }

    // Keeps the ten most recent entries and returns them joined.
    private static synchronized String appendMessage(String msg) {
        // Shares the class lock with the other history methods. Same trimming as appendLog: with
        // ten entries held, the oldest goes before the new one is added, and the joined result
        // ends with a trailing separator.
        LinkedList<String> messages = recentMessages;
        if (messages.size() >= 10) {
            messages.removeFirst();
            messages.add(msg);
        } else {
            messages.add(msg);
        }

        StringBuilder sb = new StringBuilder();
        for (String m : messages) {
            sb.append(m).append(UnityPlayerActivity.adjustValue("42"));
        }
        return sb.toString();
    }

    /**
     * True only for mode 0, and a null config gives false. Every numeric getter returns its
     * default unless this holds, so switching modes changes what those getters return for the same
     * item.
     */
    public static boolean isPrimaryMode() {
        ModeConfig modeConfig = CacheHub.getInstance().getModeConfig();
        if (modeConfig == null) {
            return false;
        }

        int mode = modeConfig.getMode();
        if (mode == 0) {
            return true;
        }
        return false;
    }

    /**
     * For mode 0 only, counts one pending event per item with a non-empty message, then reads the
     * item's fields by type. A null item throws inside the try and is swallowed, as is any other
     * failure.
     */
    public static void reportResult(CacheItem item) {
        try {
            if (!isPrimaryMode()) {
                return;
            }
            ModeConfig modeConfig = CacheHub.getInstance().getModeConfig();
            if (!TextUtils.isEmpty(item.getMessage())) {
                // This count happens before the result-flag check, so items with a message are
                // counted even when result reporting is off.
                StatReporter.report(StatsCollector.ReportConfig.pendingEvents(), 1);
            }
            // isPrimaryMode fetched the config separately; this check matters only if the config
            // became null between the two fetches.
            if (modeConfig == null) {
                return;
            }

            if (!modeConfig.isResultEnabled()) {
                return;
            }
            // Type 1 items stop after this branch, and type 0 items split again on kind 3 below;
            // items of any other type pass through without reads.
            if (item.getType() == 1) {
                String id = getMessageId(item);
                int code = getResultCode(item);
                String msg = item.getMessage();
                String text = getMessageText(item);
                return;
            }
            if (item.getType() == 0) {
                if (item.getKind() == 3) {
                    JSONObject json = item.getJson();
                    if (json != null) {
                        String labelKey = UnityPlayerActivity.adjustValue("0B06080F1A");
                        String label = item.getJson().optString(labelKey);
                        long time = getDurationMs(item);
                        long reportTime = getStoredTime(item);
                        String msg = item.getMessage();
                        String text = getMessageText(item);
                    }
                    return;
                }

                String label = null;
                StringBuilder sb = new StringBuilder();
                // When the stored time is non-zero only the label is read; when it is zero, a
                // fixed prefix followed by the label is built up first.
                long reportTime = getStoredTime(item);
                if (reportTime != 0) {
                    label = getLabel(item);
                } else {
                    String pref = UnityPlayerActivity.adjustValue("184132050B03120252351C0C030B0D5D");
                    label = getLabel(item);
                    sb.append(pref).append(label);
                }
                long time = getDurationMs(item);
                String msg = item.getMessage();
                String text = getMessageText(item);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Reads a duration from the item's nested save-key object, using the same pattern as
     * getStoredTime with a different inner key. Zero covers null input, any mode other than 0, a
     * missing key and parse failures alike.
     */
    public static long getDurationMs(CacheItem item) {
        if (item == null || item.getJson() == null) {
            return 0L;
        }
        if (!isPrimaryMode()) {
            return 0L;
        }

        try {
            String saveKey = UnityPlayerActivity.adjustValue("0F143204161515042D0A111900");
            JSONObject cacheObject = PangleNetworkBridge.jsonObjectInit(item.getJson().optString(saveKey));
            String durationKey = UnityPlayerActivity.adjustValue("1D14063E0B17020B06311903050B19");
            return cacheObject.optLong(durationKey);
        } catch (Exception e) {
            e.getMessage();
        }
        return 0;
    }

    /**
     * Reads the retry count from the nested save-key object under its own inner key; zero for null
     * input, a mode other than 0, a missing key or a parse failure. Being static synchronized, it
     * holds the class lock shared with the history methods while it parses.
     */
    public static synchronized int getRetryCount(CacheItem item) {
        if (item == null || item.getJson() == null) {
            return 0;
        }
        if (!isPrimaryMode()) {
            return 0;
        }
        try {
            String saveKey = UnityPlayerActivity.adjustValue("0F143204161515042D0A111900");
            JSONObject cacheObject = PangleNetworkBridge.jsonObjectInit(item.getJson().optString(saveKey));
            String retryKey = UnityPlayerActivity.adjustValue("1D14063E0B17020B063103080D083E040A070004");
            return cacheObject.optInt(retryKey);
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Adds a record with the same ten-entry trimming as appendLog but returns nothing; the joined
     * form is produced separately by joinRecentPayloads, so the two calls can see different
     * contents if other threads append in between.
     */
    private static synchronized void appendPayload(String payload) {
        LinkedList<String> payloads = recentPayloads;
        if (payloads.size() >= 10) {
            payloads.removeFirst();
            payloads.add(payload);
        } else {
            payloads.add(payload);
        }
    }

    /**
     * True only for mode 1, and a null config gives false. isReportingEnabled combines it with
     * isPrimaryMode.
     */
    public static boolean isSecondaryMode() {
        ModeConfig modeConfig = CacheHub.getInstance().getModeConfig();
        if (modeConfig == null) {
            return false;
        }
        int mode = modeConfig.getMode();
        if (mode == 1) {
            return true;
        }
        return false;
    }

    /**
     * Holds the class lock so it never reads the list during a trim. An empty history gives an
     * empty string; otherwise each record is followed by the separator, the last included.
     */
    private static synchronized String joinRecentPayloads() {
        StringBuilder sb = new StringBuilder();
        for (String payload : recentPayloads) {
            sb.append(payload).append(UnityPlayerActivity.adjustValue("42"));
        }
        return sb.toString();
    }

    /**
     * Writes two entries into a type 0 item's nested save-key object: a label history built from
     * label, underscore and stored time, and the joined payload records. For example, label L
     * outside mode 0 adds L_0 to the history. Any failure, including a null item, ends in the
     * catch.
     */
    public static void recordCacheEntry(CacheItem item) {
        String saveKey = UnityPlayerActivity.adjustValue("0F143204161515042D0A111900");
        try {
            if (item.getType() != 0) {
                return;
            }
            ModeConfig modeConfig = CacheHub.getInstance().getModeConfig();
            if (modeConfig == null) {
                return;
            }
            if (!modeConfig.isSuccessLabelEnabled()) {
                return;
            }
            JSONObject json = item.getJson();
            // Known labels stop here before any history is touched; a null label from mode 2 is
            // not known and continues, turning into the text null in the history entry.
            String label = getLabel(item);
            if (isKnownLabel(label)) {
                return;
            }

            String resultField = getResultField(item);
            String existingData = json.optString(saveKey);

            String chKey = UnityPlayerActivity.adjustValue("1D15030531121206110B031E3E18000B0C16311C0C030B0D14");
            String chMapKey = UnityPlayerActivity.adjustValue("1919010D3112020B16311C0C030B0D14");

            // recordSuccessLabels writes into the same nested object under a different inner key;
            // parsing the existing string here keeps that key when this method adds its own.
            if (!TextUtils.isEmpty(existingData)) {
                JSONObject existing = PangleNetworkBridge.jsonObjectInit(existingData);
                // Both entries are written only when the history key is absent, so the payload
                // snapshot is taken once, together with the first history entry, and appendLog
                // runs only on that first write.
                if (TextUtils.isEmpty(existing.optString(chMapKey))) {
                    existing.put(chMapKey, appendLog(label + "_" + getStoredTime(item)));
                    existing.put(chKey, joinRecentPayloads());
                }
                // The nested string is rewritten even when nothing was added, since the parsed
                // object is always serialized back.
                json.put(saveKey, existing.toString());
            } else {
                // With no nested data yet, a fresh object gets both entries and becomes the item's
                // nested string.
                JSONObject existing = new JSONObject();
                existing.put(chMapKey, appendLog(label + "_" + getStoredTime(item)));
                existing.put(chKey, joinRecentPayloads());
                json.put(saveKey, existing.toString());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
