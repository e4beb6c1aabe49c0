package agi.app;

/**
 * Defines a namespaced Intent action with convenience methods
 */
public class AgiAppIntent {

    private static String namespace = "agi.app";

    public static String buildActionName(String actionName) {
        // The whole string is lowercased, including the namespace: "agi.app" with VIEW_SHIELDS
        // gives "agi.app.actions.view_shields".
        return new StringBuilder(getNamespace()).append(".actions.").append(actionName).toString().toLowerCase();
    }
    
    public static String buildActionName(AgiAppIntent$Action action) {
		return buildActionName(action.toString());
	}

    /**
     * @param value The intent action base, for example, com.example.custom
     */
    public static void setNamespace(String value) {
        // An empty value is rejected; a null value throws NullPointerException here.
        if (value.equals("")) {
            throw new IllegalArgumentException("Namespace is undefined.");
        }
        AgiAppIntent.namespace = value;
    }

    /**
     *  @return The intent action base, for example, com.example.default
     */
    public static String getNamespace() {
        return AgiAppIntent.namespace;
    }
}
