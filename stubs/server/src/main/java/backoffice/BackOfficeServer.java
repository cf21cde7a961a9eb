// Stand-in for the back office: the server itself. It listens on 127.0.0.1, keeps its state in a
// SQLite database under the data folder (built from the SQL in src/main/resources/sql on the first
// start) and hands each request to the main API, the LPR API or the LPR token endpoint.
package backoffice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackOfficeServer {

    private final int requestedPort;
    private final Path dataDir;
    private HttpServer http;
    private ExecutorService executor;
    private Db db;
    private Instant startedAt;
    private String baseUrl;
    private MainApi mainApi;
    private LprApi lprApi;

    public BackOfficeServer(int port, Path dataDir) {
        this.requestedPort = port;
        this.dataDir = dataDir.toAbsolutePath();
    }

    public void start() throws Exception {
        Files.createDirectories(dataDir);
        startedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 64);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";

        Path dbFile = dataDir.resolve("backoffice.db");
        boolean fresh = !Files.exists(dbFile);
        db = new Db(dbFile.toString());
        if (fresh) {
            db.transaction(() -> {
                db.script(Db.resource("odc-schema.sql"));
                db.script(Db.resource("backoffice-schema.sql"));
                db.script(withBaseUrl(Db.resource("odc-seed.sql"), baseUrl));
                db.script(Db.resource("backoffice-seed.sql"));
                return null;
            });
        }
        // The ODC is rebuilt from the current data on every start, and carries this port.
        setLprUrls(db, baseUrl);
        db.update("INSERT OR REPLACE INTO BO_SETTING (NAME, VALUE) VALUES ('OdcDate', ?)", startedAt.toString());

        OdcBuilder odcBuilder = new OdcBuilder(db, dbFile, dataDir.resolve("odc"));
        mainApi = new MainApi(db, dataDir, startedAt, odcBuilder);
        lprApi = new LprApi(db);

        executor = Executors.newFixedThreadPool(8);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        Files.writeString(dataDir.resolve("url.txt"), baseUrl + System.lineSeparator());
        log("back office stand-in listening on " + baseUrl + " (data " + dataDir + (fresh ? ", new database" : "") + ")");
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
        if (db != null) {
            try {
                db.close();
            } catch (Exception ignored) {
                // closing on the way out
            }
        }
    }

    /** "http://127.0.0.1:PORT/", the value for the app's web-service URL setting. */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    static String withBaseUrl(String sql, String baseUrl) {
        return sql.replace("${BASE_URL}", baseUrl);
    }

    /** Points CONFIG_APPLICATION 638 (LPR OAuth server) and 644 (LPR read URL) at this server. */
    static void setLprUrls(Db target, String baseUrl) {
        target.update("UPDATE CONFIG_APPLICATION SET CAP_VALUE = ? WHERE CAP_UID = 638", baseUrl + "lpr-auth/");
        target.update("UPDATE CONFIG_APPLICATION SET CAP_VALUE = ? WHERE CAP_UID = 644", baseUrl + "lpr/");
    }

    private void handle(HttpExchange exchange) {
        Call call = new Call(exchange);
        try {
            route(call);
            if (!call.answered()) {
                call.json(404, Json.failure(404, "No such endpoint: " + call.method() + " " + call.path()));
            }
        } catch (Json.BadRequest e) {
            answerQuietly(call, 400, e.getMessage());
        } catch (Throwable t) {
            t.printStackTrace();
            answerQuietly(call, 500, "Server error: " + t);
        } finally {
            log(call.method() + " " + exchange.getRequestURI() + " -> " + call.status());
            exchange.close();
        }
    }

    private void route(Call call) throws IOException {
        String path = call.path();
        int at;
        if (path.endsWith("/lpr-auth/oauth/token")) {
            lprApi.token(call);
        } else if ((at = path.indexOf("/lpr/api/v1/")) >= 0) {
            lprApi.route(call, path.substring(at + "/lpr/api/v1/".length()));
        } else if ((at = path.indexOf("/api/")) >= 0) {
            mainApi.route(call, path.substring(0, at + 1), path.substring(at + "/api/".length()));
        }
    }

    private static void answerQuietly(Call call, int status, String message) {
        try {
            call.json(status, Json.failure(status, message));
        } catch (IOException ignored) {
            // the client has gone
        }
    }

    static synchronized void log(String line) {
        System.out.println("[back office] " + line);
        System.out.flush();
    }
}
