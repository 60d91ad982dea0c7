package com.mbridge.msdk.foundation.tools;

// The advertising id and its status, as the controller restored them.
public class IdentifierStore {
    private static String id = "";
    private static int idStatus;

    public static void setId(String value) {
        id = value;
    }

    public static void clearId() {
        id = "";
    }

    public static void setIdStatus(int status) {
        idStatus = status;
    }

    public static String getId() {
        return id;
    }

    public static int getIdStatus() {
        return idStatus;
    }
}
