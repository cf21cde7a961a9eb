// Stand-in for the back office: builds the offline data cache (the app's CghODC.db3) for one
// download. It creates the tables of odc-schema.sql in a new SQLite file and copies their current
// rows from the server's database, so users, devices and posted citations are included; the LPR
// URLs are set to the address the client used.
package backoffice;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class OdcBuilder {

    private final Db db;
    private final Path sourceFile;
    private final Path workDir;

    OdcBuilder(Db db, Path sourceFile, Path workDir) {
        this.db = db;
        this.sourceFile = sourceFile.toAbsolutePath();
        this.workDir = workDir;
    }

    /** The bytes of a new ODC file; baseUrl is the client's view of this server, ending with '/'. */
    byte[] build(String baseUrl) throws IOException {
        Files.createDirectories(workDir);
        Path file = workDir.resolve("odc-" + UUID.randomUUID() + ".db3");
        try {
            synchronized (db) {
                try (Connection odc = DriverManager.getConnection("jdbc:sqlite:" + file)) {
                    Db.runScript(odc, Db.resource("odc-schema.sql"));
                    try (PreparedStatement attach = odc.prepareStatement("ATTACH DATABASE ? AS bo")) {
                        attach.setString(1, sourceFile.toString());
                        attach.execute();
                    }
                    odc.setAutoCommit(false);
                    for (String table : tables(odc)) {
                        String columns = String.join(", ", columns(odc, table));
                        try (Statement copy = odc.createStatement()) {
                            copy.executeUpdate("INSERT INTO main." + table + " (" + columns + ") SELECT " + columns
                                    + " FROM bo." + table);
                        }
                    }
                    try (PreparedStatement url = odc.prepareStatement(
                            "UPDATE main.CONFIG_APPLICATION SET CAP_VALUE = ? WHERE CAP_UID = ?")) {
                        url.setString(1, baseUrl + "lpr-auth/");
                        url.setInt(2, 638);
                        url.executeUpdate();
                        url.setString(1, baseUrl + "lpr/");
                        url.setInt(2, 644);
                        url.executeUpdate();
                    }
                    odc.commit();
                    odc.setAutoCommit(true);
                    try (Statement finish = odc.createStatement()) {
                        finish.execute("DETACH DATABASE bo");
                        finish.execute("PRAGMA user_version = 1");
                    }
                }
            }
            return Files.readAllBytes(file);
        } catch (SQLException e) {
            throw new IllegalStateException("cannot build the ODC: " + e.getMessage(), e);
        } finally {
            Files.deleteIfExists(file);
        }
    }

    private static List<String> tables(Connection odc) throws SQLException {
        List<String> names = new ArrayList<>();
        try (Statement statement = odc.createStatement();
             ResultSet rs = statement.executeQuery(
                     "SELECT name FROM main.sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' ORDER BY name")) {
            while (rs.next()) {
                names.add(rs.getString(1));
            }
        }
        return names;
    }

    private static List<String> columns(Connection odc, String table) throws SQLException {
        List<String> names = new ArrayList<>();
        try (Statement statement = odc.createStatement();
             ResultSet rs = statement.executeQuery("PRAGMA main.table_info(" + table + ")")) {
            while (rs.next()) {
                names.add(rs.getString("name"));
            }
        }
        return names;
    }
}
