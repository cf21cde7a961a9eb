// Stand-in for the back office: access to the server's SQLite database (the ODC tables plus its
// own BO_* tables). One connection, used by one thread at a time.
package backoffice;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Db implements AutoCloseable {

    /** One result row; column names as the query labels them. */
    static final class Row {
        private final Map<String, Object> values;

        Row(Map<String, Object> values) {
            this.values = values;
        }

        Object get(String column) {
            return values.get(column);
        }

        boolean isNull(String column) {
            return values.get(column) == null;
        }

        String str(String column) {
            Object value = values.get(column);
            return value == null ? null : value.toString();
        }

        int integer(String column) {
            Object value = values.get(column);
            if (value == null) {
                return 0;
            }
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            return Integer.parseInt(value.toString().trim());
        }

        Integer integerOrNull(String column) {
            return values.get(column) == null ? null : integer(column);
        }

        long lng(String column) {
            Object value = values.get(column);
            if (value == null) {
                return 0L;
            }
            if (value instanceof Number) {
                return ((Number) value).longValue();
            }
            return Long.parseLong(value.toString().trim());
        }

        double dbl(String column) {
            Object value = values.get(column);
            if (value == null) {
                return 0d;
            }
            if (value instanceof Number) {
                return ((Number) value).doubleValue();
            }
            return Double.parseDouble(value.toString().trim());
        }

        boolean bool(String column) {
            return integer(column) != 0;
        }

        byte[] bytes(String column) {
            Object value = values.get(column);
            return value instanceof byte[] ? (byte[]) value : null;
        }
    }

    private final Connection connection;

    Db(String file) throws SQLException {
        connection = DriverManager.getConnection("jdbc:sqlite:" + file);
    }

    Connection connection() {
        return connection;
    }

    synchronized List<Row> query(String sql, Object... params) {
        try (PreparedStatement statement = prepare(sql, params); ResultSet rs = statement.executeQuery()) {
            return rows(rs);
        } catch (SQLException e) {
            throw new IllegalStateException(sql + ": " + e.getMessage(), e);
        }
    }

    synchronized Row one(String sql, Object... params) {
        List<Row> rows = query(sql, params);
        return rows.isEmpty() ? null : rows.get(0);
    }

    synchronized int update(String sql, Object... params) {
        try (PreparedStatement statement = prepare(sql, params)) {
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(sql + ": " + e.getMessage(), e);
        }
    }

    /** The next free value of an integer key: above every stored value and at least floor + 1. */
    synchronized long nextId(String table, String column, long floor) {
        Row row = one("SELECT MAX(" + column + ") AS M FROM " + table);
        long max = row == null || row.isNull("M") ? 0 : row.lng("M");
        return Math.max(max, floor) + 1;
    }

    /** Runs the work as one transaction; the lock is held throughout. */
    synchronized <T> T transaction(Work<T> work) {
        try {
            connection.setAutoCommit(false);
            try {
                T result = work.run();
                connection.commit();
                return result;
            } catch (RuntimeException e) {
                connection.rollback();
                throw e;
            } finally {
                connection.setAutoCommit(true);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    interface Work<T> {
        T run();
    }

    synchronized void script(String sql) {
        runScript(connection, sql);
    }

    @Override
    public synchronized void close() throws SQLException {
        connection.close();
    }

    private PreparedStatement prepare(String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }

    static List<Row> rows(ResultSet rs) throws SQLException {
        List<Row> result = new ArrayList<>();
        ResultSetMetaData meta = rs.getMetaData();
        int count = meta.getColumnCount();
        while (rs.next()) {
            Map<String, Object> values = new LinkedHashMap<>();
            for (int i = 1; i <= count; i++) {
                values.put(meta.getColumnLabel(i), rs.getObject(i));
            }
            result.add(new Row(values));
        }
        return result;
    }

    static String resource(String name) {
        try (InputStream in = Db.class.getResourceAsStream("/sql/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing resource sql/" + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs every statement of a script; quotes and comments are respected when splitting. */
    static void runScript(Connection connection, String sql) {
        try (Statement statement = connection.createStatement()) {
            for (String part : split(sql)) {
                statement.execute(part);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    static List<String> split(String sql) {
        List<String> statements = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inQuote = false;
        for (int i = 0; i < sql.length(); i++) {
            char c = sql.charAt(i);
            if (!inQuote && c == '-' && i + 1 < sql.length() && sql.charAt(i + 1) == '-') {
                while (i < sql.length() && sql.charAt(i) != '\n') {
                    i++;
                }
                current.append('\n');
                continue;
            }
            if (c == '\'') {
                inQuote = !inQuote;
            }
            if (c == ';' && !inQuote) {
                if (!current.toString().isBlank()) {
                    statements.add(current.toString().trim());
                }
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        if (!current.toString().isBlank()) {
            statements.add(current.toString().trim());
        }
        return statements;
    }
}
