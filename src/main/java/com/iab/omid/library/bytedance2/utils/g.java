/*
 * Precondition checks that return silently when state is valid and otherwise throw
 * IllegalStateException or IllegalArgumentException with an encoded message. Callers run them
 * before acting. The session checks read the flags g, j, h and i of a_2, and the last two checks
 * look at c() and d() of the session's state publisher. a(adSession) runs d before b, so a session
 * that fails both checks raises the d exception.
 */
package com.iab.omid.library.bytedance2.utils;

import android.text.TextUtils;

import com.iab.omid.library.bytedance2.Omid;
import com.iab.omid.library.bytedance2.adsession.CreativeType;
import com.iab.omid.library.bytedance2.adsession.ImpressionType;
import com.iab.omid.library.bytedance2.adsession.Owner;
import com.unity3d.player.UnityPlayerActivity;

public class g {
  public static void a() {
    if (!Omid.isActive()) {
      throw new IllegalStateException(UnityPlayerActivity.adjustValue("231519090105470613021C08054E0302031D1C154D2E23413421394E110E15071706111B011E"));
    }
  }

  /**
   * Only three cases fail here: Owner.NONE with any types, and DEFINED_BY_JAVASCRIPT as either the
   * creative type or the impression type when the owner is NATIVE. Both JavaScript cases throw the
   * same message text.
   */
  public static void a(
      Owner owner,
      CreativeType creativeType,
      ImpressionType impressionType) {
    if (owner == Owner.NONE) {
      throw new IllegalArgumentException(UnityPlayerActivity.adjustValue("271D1D130B12140C1D00500216000415451B1D50030E0004"));
    }
    if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
      throw new IllegalArgumentException(UnityPlayerActivity.adjustValue("271D1D130B12140C1D002414110B4E2417170F0404170B351E15174E130C0F4E0E09090B4E1208410A04010C1C0B144D001D41232034273E282531233E3A382F262C322D332E35264E190B41270C1717171D03040E004128121C0B024D081D412D04040F230E13071113"));
    }
    if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT && owner == Owner.NATIVE) {
      throw new IllegalArgumentException(UnityPlayerActivity.adjustValue("271D1D130B12140C1D002414110B4E2417170F0404170B351E15174E130C0F4E0E09090B4E1208410A04010C1C0B144D001D41232034273E282531233E3A382F262C322D332E35264E190B41270C1717171D03040E004128121C0B024D081D412D04040F230E13071113"));
    }
  }

  /**
   * Passes only when j() is true and g() is false. The call order decides which exception a
   * session that breaks both rules gets.
   */
  public static void a(com.iab.omid.library.bytedance2.adsession.a_2 adSession) {
    d(adSession);
    b(adSession);
  }
  /**
   * Rejects only null, so any other value passes, including an empty string.
   */
  public static void a(Object value, String message) {
    if (value == null) {
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Throws only when the length exceeds maxLength, so a length equal to maxLength passes. A null
   * value throws NullPointerException rather than the given message.
   */
  public static void a(String value, int maxLength, String message) {
    if (value.length() > maxLength) {
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * TextUtils.isEmpty fails both null and zero-length text, so null gets the given message here
   * instead of the NullPointerException thrown by the length check above.
   */
  public static void a(String value, String message) {
    if (TextUtils.isEmpty(value)) {
      throw new IllegalArgumentException(message);
    }
  }


  public static void b(com.iab.omid.library.bytedance2.adsession.a_2 adSession) {
    if (adSession.g()) {
      throw new IllegalStateException(UnityPlayerActivity.adjustValue("2F143E041D120E0A1C4E191E410808090C01061509"));
    }
  }
  /**
   * Inverse of d below: this check throws when j() is true, while d throws when it is false.
   */
  public static void c(com.iab.omid.library.bytedance2.adsession.a_2 adSession) {
    if (adSession.j()) {
      throw new IllegalStateException(UnityPlayerActivity.adjustValue("2F143E041D120E0A1C4E191E411D150617060B14"));
    }
  }


  private static void d(com.iab.omid.library.bytedance2.adsession.a_2 adSession) {
    if (!adSession.j()) {
      throw new IllegalStateException(UnityPlayerActivity.adjustValue("2F143E041D120E0A1C4E191E41000E1345011A111F150B05"));
    }
  }


  public static void e(com.iab.omid.library.bytedance2.adsession.a_2 adSession) {
    if (!adSession.h()) {
      throw new IllegalStateException(UnityPlayerActivity.adjustValue("271D1D130B12140C1D005008170B0F13451B1D50030E1A41021D020B1319040A4101171D035019090B41290406070608412F053400011D19020F"));
    }
  }


  public static void f(com.iab.omid.library.bytedance2.adsession.a_2 adSession) {
    if (!adSession.i()) {
      throw new IllegalStateException(UnityPlayerActivity.adjustValue("2D11030F01154706000B1119044E2C02011B0F351B04001514451401024D2B0F170636111C191D154E200336171D03040E00"));
    }
  }


  /**
   * Passes only while the publisher's c() is null. h below applies the same rule to d().
   */
  public static void g(com.iab.omid.library.bytedance2.adsession.a_2 adSession) {
    if (adSession.getAdSessionStatePublisher().c() != null) {
      throw new IllegalStateException(UnityPlayerActivity.adjustValue("2F1428170B0F1316520F1C1F040F051E451716191E151D41010A004E3109320B12140C1D00"));
    }
  }


  public static void h(com.iab.omid.library.bytedance2.adsession.a_2 adSession) {
    if (adSession.getAdSessionStatePublisher().d() != null) {
      throw new IllegalStateException(UnityPlayerActivity.adjustValue("231509080F2411001C1A034D000213020416175008190712131652081F1F412F053400011D19020F"));
    }
  }
}
