/*
 * Keeps a fixed table from numeric error codes to message text, filled once when the class loads,
 * and turns codes into messages, categories and formatted strings. Each stored message is whatever
 * UnityPlayerActivity.adjustValue returns for its literal. getMessage and formatMessage read that
 * table, while getCategory uses its own switch and never touches it. SdkError calls getCategory
 * from both constructors and getMessage when it has no message of its own, and createError is a
 * shortcut to the two-argument SdkError constructor.
 */
package com.mbridge.msdk.foundation.error;

import android.text.TextUtils;
import android.util.SparseArray;

import com.unity3d.player.UnityPlayerActivity;

public class ErrorCodes {

    /**
     * Keyed by the int error code, so lookups need no boxed Integer keys. It is written only by
     * the static block below and read by getMessage and formatMessage, so after class loading it
     * works as a read-only lookup table.
     */
    private static final SparseArray<String> messages = new SparseArray<>();

    static {
        // Every adjustValue call here runs once, during class initialization, before any static
        // method of ErrorCodes can be used. Keys cover 880000–880049 except 880011, plus
        // 890001–890011 and 990001. A code with no entry yields null from SparseArray.get, which
        // getMessage and formatMessage each handle in their own way. Putting a key twice would
        // keep only the later value.
        messages.put(880022, UnityPlayerActivity.adjustValue("0B080E041E150E0A1C4E07050400411500031B151E15"));
        messages.put(880001, UnityPlayerActivity.adjustValue("18434D110F130608014E1903170F0D0E01"));
        messages.put(880002, UnityPlayerActivity.adjustValue("18434D130B101200011A5008131C0E15"));
        messages.put(880003, UnityPlayerActivity.adjustValue("18434D130B12170A1C1D154D041C130817"));
        messages.put(880004, UnityPlayerActivity.adjustValue("181909040141030A05001C02000A410217000102"));
        messages.put(880005, UnityPlayerActivity.adjustValue("0C190A411A040A151E0F0408410A0E100B1E011109410B13150A00"));
        messages.put(880006, UnityPlayerActivity.adjustValue("1A15001102001300520A1F1A0F020E0601520B021F0E1C"));
        messages.put(880007, UnityPlayerActivity.adjustValue("0B1E09020F130345060B1D1D0D0F150245160107030D01000345171C020213"));
        messages.put(880039, UnityPlayerActivity.adjustValue("071D0C060B41030A05001C02000A410217000102"));
        messages.put(880008, UnityPlayerActivity.adjustValue("0C190A411A040A151E0F0408411C040901171C5008131C0E15"));
        messages.put(880009, UnityPlayerActivity.adjustValue("1A15001102001300521C1503050B134700001C1F1F"));
        messages.put(880010, UnityPlayerActivity.adjustValue("021F0C054E150E08174E1F18154E0415171D1C"));
        messages.put(880012, UnityPlayerActivity.adjustValue("1C1503050B13470D1302164D080306470313071C"));
        messages.put(880013, UnityPlayerActivity.adjustValue("190204150B410A040007144D070F080B"));
        messages.put(880014, UnityPlayerActivity.adjustValue("0A1F1A0F020E06015204034D07070D0245140F1901"));
        messages.put(880015, UnityPlayerActivity.adjustValue("07031F040F051E45140F1C1E044E0415171D1C"));
        messages.put(880016, UnityPlayerActivity.adjustValue("0D051F130B0F13450700191941071247091D0F14040F09"));
        messages.put(880017, UnityPlayerActivity.adjustValue("0F140341000E470A1408151F4108080B09"));
        messages.put(880018, UnityPlayerActivity.adjustValue("021F0E0002411500061B0203410B0C17110B"));
        messages.put(880021, UnityPlayerActivity.adjustValue("0F001D410F0D1500130A094D08001213041E02"));
        messages.put(880019, UnityPlayerActivity.adjustValue("0F144D0E18041545110F00"));
        messages.put(880020, UnityPlayerActivity.adjustValue("021F0C054E041F06171E04040E00"));
        messages.put(880023, UnityPlayerActivity.adjustValue("18434D15070C02451D1B04"));
        messages.put(880024, UnityPlayerActivity.adjustValue("1B1E060F01160945171C020213"));
        messages.put(880025, UnityPlayerActivity.adjustValue("0D1F03150B1913451B1D500314020D"));
        messages.put(880026, UnityPlayerActivity.adjustValue("0F05190E4E130203000B03054108000E09520C150E001B12024507001919280A411411131A051E4107124715131B03084101134716060100"));
        messages.put(880027, UnityPlayerActivity.adjustValue("0A1F1A0F020E0601521C151E0E1B130400520811040D"));
        messages.put(880000, UnityPlayerActivity.adjustValue("06111E410B190400021A19020F4E090615020B1E4D5B4E"));
        messages.put(880028, UnityPlayerActivity.adjustValue("181908164E160E0106065002134E09020C1506044D081D4157451D1C501B080B1647161B14154D081D41130A1D4E030000020D"));
        messages.put(880029, UnityPlayerActivity.adjustValue("2F344D05071217091317501F041F140E17171D501A040C370E00054E1218154E021217000B1E19410B0F110C00011E00040015470B1D1A50040F0D0D1201170A"));
        messages.put(880030, UnityPlayerActivity.adjustValue("181908164E0814451C1B1C01"));
        messages.put(880031, UnityPlayerActivity.adjustValue("19150F3707041045050F034D050B1213171D171509"));
        messages.put(880032, UnityPlayerActivity.adjustValue("1B1E04152705470C014E1E180D02"));
        messages.put(880033, UnityPlayerActivity.adjustValue("0D1100110F08000B5207034D07070D1300000B14"));
        messages.put(880034, UnityPlayerActivity.adjustValue("1C1503050B1347010B001100080D41110C1719500B00070D"));
        messages.put(880035, UnityPlayerActivity.adjustValue("0C1909411A0E0C001C4E191E4100140B09"));
        messages.put(880036, UnityPlayerActivity.adjustValue("181908164E02080B060F1903041C410E16520005010D"));
        messages.put(880037, UnityPlayerActivity.adjustValue("2F344D110F130608171A151F411D0413111B00174D041C130817"));
        messages.put(880038, UnityPlayerActivity.adjustValue("0D124D081D4108151700"));
        messages.put(880040, UnityPlayerActivity.adjustValue("0A124D130B12130A000B500B00070D0201"));
        messages.put(880041, UnityPlayerActivity.adjustValue("0015191601130C451C01500E0E000F020606071F03410B13150A00"));
        messages.put(880049, UnityPlayerActivity.adjustValue("021F0C054E1202061D00144D130B101200011A5008131C0E15"));
        messages.put(880042, UnityPlayerActivity.adjustValue("2D1808020541060152071E04154E020801174E1208020F141400520F144D0800081345171C020213"));
        messages.put(880043, UnityPlayerActivity.adjustValue("2F144D090F124700001C1F1F410C040404071D154D020F0C17041B091E4D081D4109101E02"));
        messages.put(880044, UnityPlayerActivity.adjustValue("2F144D0D010003451D1C501E09011647001C18191F0E000C020B064E151F130113"));
        messages.put(880045, UnityPlayerActivity.adjustValue("2F144D130B0F0300004E04040C0B0E1211"));
        messages.put(880046, UnityPlayerActivity.adjustValue("2F144D020F0F470B1D1A501E0901164707170D1118120B41110C17195004124E0F12091E"));
        messages.put(880047, UnityPlayerActivity.adjustValue("2D1100110F08000B52071D0C060B4112171E4E191E4100140B09"));
        messages.put(880048, UnityPlayerActivity.adjustValue("2F144D160B034717171D1F18130D04471717001408134E07060C1E"));
        // None of the 890xxx codes, nor 990001, has a case in getCategory, so each of them gets
        // the fallback category 880024.
        messages.put(890001, UnityPlayerActivity.adjustValue("0D1F03150B1913451D1C50180F07150E015207034D0F1B0D0B"));
        messages.put(890002, UnityPlayerActivity.adjustValue("021F0C054E07060C1E0B14"));
        messages.put(890003, UnityPlayerActivity.adjustValue("1D1802164E07060C1E4E4A4D1400041F15170D0408054E050216061C1F14"));
        messages.put(890004, UnityPlayerActivity.adjustValue("1E1C0C184E0415171D1C"));
        messages.put(890005, UnityPlayerActivity.adjustValue("001F4D000A001711171C2F000E0A040B"));
        messages.put(890006, UnityPlayerActivity.adjustValue("001F4D081D3302041617330C0C1E000E021C"));
        messages.put(890007, UnityPlayerActivity.adjustValue("0F1C01410D000A151307170341071247091D0F14040F09"));
        messages.put(890008, UnityPlayerActivity.adjustValue("0A09030003080427170F1E4D110F131400522B080E041E150E0A1C"));
        messages.put(890009, UnityPlayerActivity.adjustValue("1D1802164E110617010B5028190D0417111B011E"));
        messages.put(890010, UnityPlayerActivity.adjustValue("0F1319081808131C221C151E0400150217520D0208001A0447000A0D151D15070E09"));
        messages.put(890011, UnityPlayerActivity.adjustValue("0015191601130C451B1D5008190D0417111B011E"));
        messages.put(990001, UnityPlayerActivity.adjustValue("0C05040D0A41221D110B001908010F"));
    }

    /**
     * Only wraps the SdkError constructor, so the category comes from getCategory(code). The
     * message goes into the extras map only when it is non-empty.
     */
    public static SdkError createError(int code, String message) {
        return new SdkError(code, message);
    }

    public static String getMessage(int code) {
        String msg = messages.get(code);
        // TextUtils.isEmpty is true for null as well as "", so this covers both a code with no
        // entry (for example 880011) and an entry whose adjusted text is empty. In either case the
        // caller gets the adjusted empty literal and never the raw null from the map.
        if (TextUtils.isEmpty(msg)) {
            return UnityPlayerActivity.adjustValue("");
        }
        return msg;
    }

    // Maps an error code to its category; unknown codes fall back to 880024.
    public static int getCategory(int code) {
        // Most cases in 880002–880020 return the code minus 880000 (880003 gives 3, 880017 gives
        // 17). A few differ: 880001 and 880035 both give 0, 880021 gives 11, 880038 gives 21, and
        // 880048 shares 9 with 880009. Every other code, including 880022, gives 880024.
        switch (code) {
            case 880023:
                return 2;
            case 880001:
                return 0;
            case 880035:
                return 0;
            case 880002:
                return 1;
            case 880003:
                return 3;
            case 880004:
                return 4;
            case 880005:
                return 5;
            case 880006:
                return 6;
            case 880007:
                return 7;
            case 880008:
                return 8;
            case 880009:
                return 9;
            case 880010:
                return 10;
            case 880012:
                return 12;
            case 880013:
                return 13;
            case 880014:
                return 14;
            case 880015:
                return 15;
            case 880016:
                return 16;
            case 880017:
                return 17;
            case 880018:
                return 18;
            case 880019:
                return 19;
            case 880020:
                return 20;
            case 880021:
                return 11;
            case 880038:
                return 21;
            case 880048:
                return 9;
            // The fallback lies far outside the 0–21 range that the cases return, so a caller can
            // tell an unmapped code apart. Passing 880024 itself also lands here and returns
            // 880024.
            default:
                return 880024;
        }
    }

    /**
     * Unlike getMessage, there is no empty-text fallback here. For a code with no entry, msg is
     * null and StringBuilder.append writes the four characters "null" in its place. A null
     * subMessage is written the same way.
     */
    public static String formatMessage(int code, String subMessage) {
        String msg = messages.get(code);
        // The same adjusted separator goes both between the code and the message and between the
        // message and subMessage.
        String split = UnityPlayerActivity.adjustValue("4D");
        // Builds code, separator, message, separator, subMessage in that order. For example,
        // formatMessage(880001, "x") gives "880001", then the separator, then the stored text for
        // 880001, then the separator, then "x".
        return (new StringBuilder()).append(code).append(split).append(msg).append(split).append(subMessage).toString();
    }
}
