/*
 * Derives the cache database file name from an ApiEnvironment. The environment comes from the host
 * part of the API key and the preview date from the client's current time, and both are fixed at
 * construction. Production with no preview date gives AGICatalog.db, while any other environment
 * or a set preview date gives its own file.
 */
package agi.client.catalog.cache;

import agi.apiclient.ApiEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class CatalogDatabaseName {

    private final String environment;
    private final String previewDate;
    private final String databaseName;

    public CatalogDatabaseName(ApiEnvironment client) {
        this.environment = parseEnvironment(client.getApiKey());
        this.previewDate = formatPreviewDate(client.getCurrentTime());
        this.databaseName = buildDatabaseName();
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getPreviewDate() {
        return previewDate;
    }

    // INTERNALS

    private String parseEnvironment(String apiKey) {
        String environment = apiKey.split(":\\/\\/")[1].split("\\.")[0];

        return "api".equals(environment)
                ? "prod"
                : environment
                ;
    }

    private String formatPreviewDate(Calendar previewTime) {
        // A null current time means no preview date, and previewDate stays null. Otherwise the
        // date is formatted with the default locale and time zone.
        return previewTime != null
                ? new SimpleDateFormat("MM/dd/yyyy").format(previewTime.getTime())
                : null
                ;
    }

    private String buildDatabaseName() {
        final StringBuilder databaseName = new StringBuilder("AGICatalog");

        // include environment if not 'prod'

        if (!environment.equals("prod")) {
            databaseName.append("-");
            databaseName.append(environment);
        }

        // include previewDate if set

        if (previewDate != null) {
            databaseName.append("-");
            // Slashes are replaced so that the date can appear in a file name. For example,
            // environment 'stage' with a preview date gives AGICatalog-stage-MM-dd-yyyy.db.
            databaseName.append(previewDate.replace("/", "-"));
        }

        databaseName.append(".db");

        return databaseName.toString();
    }
}
