package io.cytetec.lib.cache;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.json.JSONObject;

import workbench.common.packet.Packet;

/**
 * SQLite-backed CacheDatabase. All instances opened on the same file share one JDBC connection,
 * and every instance built with a null file shares one in-memory database.
 */
public class SQLiteDatabase extends CacheDatabase {
    /**
     * Ensures only one shutdown hook is ever registered, however many connections are created. It
     * is only touched inside synchronized create.
     */
    private static boolean shutdownHook = true;
    /**
     * Keyed by absolute path, or ":memory:" for a null file. It is read and written only inside
     * the synchronized create, so lookups and inserts don't race.
     */
    private static final Map<String, Connection> connections = new HashMap<>();

    private final Connection connection;
    /**
     * The key columns of each table created from a CacheType, for the keys handed to the strategy.
     */
    private final Map<String, List<String>> keys = new HashMap<>();

    /**
     * Create a new {@link SQLiteDatabase}
     *
     * @param file the file (if it already exists, it must be a SQLite3 database)
     * @param strategy what strategy to use
     */
    public SQLiteDatabase(File file, CacheStrategy strategy) throws SQLException {
        // The strategy deletes an entry through this consumer, with a key made by key().
        super(strategy, key -> expire(file, new Packet(key)));

        this.connection = create(file);
    }

    /**
     * The strategy's key of an entry: its table and key columns as JSON text, for example
     * {"table":"user","key":{"id":"Ab3dEf7h"}}.
     */
    private String key(String table, Packet row) {
        var key = new Packet();
        keys.getOrDefault(table, List.of()).forEach(x -> key.put(x, row.getString(x)));
        return new Packet().put("table", table).put("key", key).export(workbench.common.packet.Compiler.Json);
    }

    /**
     * Deletes the entry a key made by key() names. A table with no known key columns has none.
     */
    private static void expire(File file, Packet key) {
        var where = key.getPacket("key");
        if (where.isEmpty()) return;
        try {
            var ps = create(file).prepareStatement("DELETE FROM \"" + key.getString("table") + "\" WHERE \"" + String.join("\" = ? AND \"", where.keys()) + "\" = ?;");
            var i = 1;
            for (var k : where.keys()) ps.setString(i++, where.getString(k));
            ps.execute();
            ps.close();
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static synchronized Connection create(File file) throws SQLException {
        var part = file == null ? ":memory:" : file.getAbsolutePath();

        // A cached connection is reused unless it has been closed, in which case a new one
        // replaces it under the same key.
        if (SQLiteDatabase.connections.containsKey(part) && !SQLiteDatabase.connections.get(part).isClosed()) {
            return SQLiteDatabase.connections.get(part);
        }

        // With ":memory:" the database exists only as long as this connection, so the shared cache
        // is what lets several instances see the same in-memory data.
        var conn = DriverManager.getConnection("jdbc:sqlite:" + part);

        SQLiteDatabase.connections.put(part, conn);

        try {
            conn.isClosed();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }

        // a single hook closes every cached connection on shutdown
        if (shutdownHook) {
            // The hook reads the live map at shutdown, so connections opened after registration
            // are closed too. Close failures are swallowed so one bad connection doesn't stop the
            // rest.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> connections.values().forEach(x -> {
                try {
                    if (!x.isClosed()) {
                        x.close();
                    }
                } catch (SQLException e) {
                    /* ignored */
                }
            })));

            SQLiteDatabase.shutdownHook = false;
        }

        return conn;
    }

    public void createTable(String name, Function<TableBuilder, TableBuilder> builder) {
        this.execute(builder.apply(new TableBuilder(name)).export());
    }

    public void createTable(String name, Function<TableBuilder, TableBuilder> builder, String... unique) {
        this.execute(builder.apply(new TableBuilder(name, unique)).export());
    }

    /**
     * Creates a new table in the database if it does not already exist.
     *
     * @param name the name of the table
     * @param type type type of the table
     */
    public void createTable(String name, CacheType type) {
        var sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + name + "\" (");

        // Columns are emitted in the order strings, numbers, custom, and key columns are marked
        // NOT NULL. Each entry ends with a comma so the PRIMARY KEY clause can follow directly.
        // With strings [id], numbers [n] and unique [id] this gives: CREATE TABLE IF NOT EXISTS
        // "t" ("id"TEXT NOT NULL,"n"INTEGER,PRIMARY KEY("id")) WITHOUT ROWID;
        type.strings.forEach(x -> sql.append("\"").append(x).append("\"").append("TEXT").append(type.unique.contains(x) ? " NOT NULL," : ","));
        type.numbers.forEach(x -> sql.append("\"").append(x).append("\"").append("INTEGER").append(type.unique.contains(x) ? " NOT NULL," : ","));
        type.custom.keySet().forEach(x -> sql.append("\"").append(x).append("\"").append("TEXT").append(type.unique.contains(x) ? " NOT NULL," : ","));

        // SQLite requires a PRIMARY KEY on a WITHOUT ROWID table, so type.unique must name at
        // least one column.
        sql.append("PRIMARY KEY(\"").append(String.join("\",\"", type.unique)).append("\")) WITHOUT ROWID;");

        this.execute(sql.toString());
        keys.put(name, type.unique);
    }

    public static class TableBuilder {
        private final List<String> builder = new ArrayList<>();
        private final String table;
        private final String[] unique;

        private TableBuilder(String table) {
            this.table = table;
            this.unique = null;
        }

        private TableBuilder(String table, String[] unique) {
            this.table = table;
            this.unique = unique;
        }

        public TableBuilder string(String name) {
            this.builder.add("\"" + name + "\"TEXT,");

            return this;
        }

        public TableBuilder integer(String name) {
            this.builder.add("\"" + name + "\"INTEGER,");

            return this;
        }

        private String export() {
            var sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table + "\" (");

            if (unique != null) {
                for (var u : unique) {
                    // Each key column is inserted at the front, so key columns end up ahead of the
                    // builder's columns, in reverse order of unique.
                    this.builder.add(0, "\"" + u + "\"TEXT NOT NULL,");
                }
            }

            this.builder.forEach(sql::append);
            // Every column ends with a comma; the last one is cut before the closing part.
            sql.setLength(sql.length() - 1);

            if (unique == null) {
                sql.append(");");
            } else {
                sql.append(",PRIMARY KEY(\"").append(String.join("\",\"", unique)).append("\")) WITHOUT ROWID;");
            }

            return sql.toString();
        }
    }

    /**
     * Executes a raw SQL command
     *
     * @param sql SQL
     */
    public void execute(String sql) throws RuntimeException {
        try (var statement = this.connection.createStatement()) {
            statement.execute(sql);
        } catch (SQLException ex) {
            // SQLException is rethrown unchecked, so callers of these helpers see a
            // RuntimeException whose cause is the SQL error.
            throw new RuntimeException(ex);
        }
    }

    public void execute(String table, List<String> fields, Function<PreparedStatement, PreparedStatement> data) throws SQLException {
        var k = fields.stream().map(x -> "'" + x + "'").collect(Collectors.joining(","));
        var v = fields.stream().map(x -> "?").collect(Collectors.joining(","));
        // The data function must bind parameters 1..n in the same order as fields. An existing row
        // with the same key is replaced, not merged.
        var sql = "INSERT OR REPLACE INTO 'main'.'" + table + "' (" + k + ") VALUES (" + v + ");";

        try (var statement = data.apply(this.connection.prepareStatement(sql))) {
            statement.execute();
        }
    }

    /**
     * Performs a raw SQL execute query.
     *
     * @param sql SQL
     * @param data prepared statement function
     */
    public void execute(String sql, Function<PreparedStatement, PreparedStatement> data) throws RuntimeException {
        try (var statement = data.apply(this.connection.prepareStatement(sql))) {
            statement.execute();
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Inserts data into a table
     *
     * @param table the table
     * @param packet data to insert
     */
    public void insert(String table, Packet packet) {
        // The placeholder list has one "?" per key: with 3 keys, "?,?,?," is cut to "?,?,?". An
        // empty packet gives substring(0, -1), which throws StringIndexOutOfBoundsException, so
        // the packet must have at least one key.
        this.execute("INSERT INTO \"" + table + "\" (\"" + String.join("\",\"", packet.keys()) + "\") VALUES (" + "?,".repeat(packet.size()).substring(0, (packet.size() * 2) - 1) + ");", x -> {
            try {
                var i = 1;

                // Binding relies on packet.keys() iterating in the same order here as when the
                // column list was built. Integer, Boolean and Long values are bound natively, JSON
                // objects as JSON text, and everything else as a string.
                for (var k : packet.keys()) {
                    if (packet.getType(k) == Integer.class) {
                        x.setInt(i, packet.getInt(k));
                    } else if (packet.getType(k) == Boolean.class) {
                        x.setBoolean(i, packet.getBoolean(k));
                    } else if (packet.getType(k) == Long.class) {
                        x.setLong(i, packet.getLong(k));
                    } else if (packet.getType(k) == JSONObject.class) {
                        x.setString(i, packet.getPacket(k).export(workbench.common.packet.Compiler.Json));
                    } else {
                        x.setString(i, packet.getString(k));
                    }

                    i++;
                }

                return x;
            } catch (SQLException ex) {
                throw new RuntimeException(ex);
            }
        });
        strategy.insertEvent(key(table, packet));
    }

    public void insert(String table, Function<Data, Data> data) {
        data.apply(new Data(table, false)).insert();
    }

    public void insertOrUpdate(String table, Packet packet) {
        // Same binding as insert, but a row clashing on a unique or primary key is replaced
        // instead of failing.
        this.execute("INSERT OR REPLACE INTO \"" + table + "\" (\"" + String.join("\",\"", packet.keys()) + "\") VALUES (" + "?,".repeat(packet.size()).substring(0, (packet.size() * 2) - 1) + ");", x -> {
            try {
                var i = 1;

                for (var k : packet.keys()) {
                    if (packet.getType(k) == Integer.class) {
                        x.setInt(i, packet.getInt(k));
                    } else if (packet.getType(k) == Boolean.class) {
                        x.setBoolean(i, packet.getBoolean(k));
                    } else if (packet.getType(k) == Long.class) {
                        x.setLong(i, packet.getLong(k));
                    } else if (packet.getType(k) == JSONObject.class) {
                        x.setString(i, packet.getPacket(k).export(workbench.common.packet.Compiler.Json));
                    } else {
                        x.setString(i, packet.getString(k));
                    }

                    i++;
                }

                return x;
            } catch (SQLException ex) {
                throw new RuntimeException(ex);
            }
        });
        strategy.updateEvent(key(table, packet));
    }

    public void insertOrUpdate(String table, Function<Data, Data> data) {
        data.apply(new Data(table, true)).insert();
    }

    public class Data {
        /**
         * A HashMap, so column order is arbitrary. It stays consistent because the key set is
         * iterated twice without any change in between.
         */
        private final HashMap<String, Object> data = new HashMap<>();
        private final String table;
        private final boolean update;

        private Data(String table, boolean update) {
            this.table = table;
            this.update = update;
        }

        public Data a(String key, String value) {
            this.data.put(key, value);
            return this;
        }

        public Data a(String key, int value) {
            this.data.put(key, value);
            return this;
        }

        public Data a(String key, long value) {
            this.data.put(key, value);
            return this;
        }

        public Data a(String key, boolean value) {
            this.data.put(key, value);
            return this;
        }

        public Data a(String key, Packet packet) {
            // Packets are stored already exported as JSON text, so at insert they fall through to
            // the string branch.
            this.data.put(key, packet.export(workbench.common.packet.Compiler.Json));
            return this;
        }

        private void insert() {
            // An empty Data throws here for the same reason as an empty packet. A null String
            // value makes toString throw a NullPointerException when the insert runs.
            SQLiteDatabase.this.execute((this.update ? "INSERT OR REPLACE" : "INSERT") + " INTO \"" + table + "\" (\"" + String.join("\",\"", this.data.keySet()) + "\") VALUES (" + "?,".repeat(this.data.size()).substring(0, (this.data.size() * 2) - 1) + ");", x -> {
                try {
                    var i = 1;

                    for (var k : this.data.keySet()) {
                        if (this.data.get(k) instanceof Integer) {
                            x.setInt(i, (Integer) this.data.get(k));
                        } else if (this.data.get(k) instanceof Long) {
                            x.setLong(i, (Long) this.data.get(k));
                        } else if (this.data.get(k) instanceof Boolean) {
                            x.setBoolean(i, (Boolean) this.data.get(k));
                        } else {
                            x.setString(i, this.data.get(k).toString());
                        }

                        i++;
                    }

                    return x;
                } catch (SQLException ex) {
                    throw new RuntimeException(ex);
                }
            });
        }
    }

    /**
     * Performs a raw SQL query.
     *
     * @param sql SQL
     * @return the {@link ResultSet ResultSet} of the SQL query
     */
    public ResultSet query(String sql) throws SQLException {
        return this.connection.createStatement().executeQuery(sql);
    }

    /**
     * Performs a raw SQL query.
     *
     * @param sql SQL
     * @param data prepared statement function
     * @return the {@link ResultSet ResultSet} of the SQL query
     */
    public ResultSet query(String sql, Function<PreparedStatement, PreparedStatement> data) throws SQLException {
        return data.apply(this.connection.prepareStatement(sql)).executeQuery();
    }

    /**
     * Query data from a table, data doesn't have to match exactly.<br>
     * Use %% as a wildcard<br>
     * No limit
     *
     * @param table the table to query data from
     * @param field the field to query
     * @param value the data to query
     * @return a list of results
     * @throws RuntimeException if anything goes wrong
     */
    public List<Packet> query(String table, String field, String value) throws RuntimeException {
        // 999999999 serves as "no limit". LIMIT and OFFSET are concatenated as ints, not bound.
        return this.query(table, field, value, 999999999, 0);
    }

    /**
     * Query data from a table, data doesn't have to match exactly.<br>
     * Use %% as a wildcard
     *
     * @param table the table to query data from
     * @param field the field to query
     * @param value the data to query
     * @param limit the limit of results
     * @return a list of results
     * @throws RuntimeException if anything goes wrong
     */
    public List<Packet> query(String table, String field, String value, int limit) throws RuntimeException {
        return this.query(table, field, value, limit, 0);
    }

    /**
     * Query data from a table, data doesn't have to match exactly.<br>
     * Use %% as a wildcard
     *
     * @param table the table to query data from
     * @param field the field to query
     * @param value the data to query
     * @param limit the limit of results
     * @param offset the offset of results
     * @return a list of results
     * @throws RuntimeException if anything goes wrong
     */
    public List<Packet> query(String table, String field, String value, int limit, int offset) throws RuntimeException {
        try {
            // The value is bound as a LIKE pattern, so % and _ act as wildcards. SQLite's LIKE
            // ignores case for ASCII letters by default.
            var sql = "SELECT * FROM '" + table + "' WHERE (`" + field + "` LIKE ?)" + " LIMIT " + limit + " OFFSET " + offset;
            var ps = this.connection.prepareStatement(sql);
            ps.setString(1, value);

            return this.query(table, ps);
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Query data from a table, data doesn't have to match exactly.<br>
     * Use %% as a wildcard<br>
     * No limit
     *
     * @param table the table to query data from
     * @param field the field to query
     * @param field2 the second field to query
     * @param value the data for the first field to query
     * @param value2 the data for the second field to query
     * @return a list of results
     * @throws RuntimeException if anything goes wrong
     */
    public List<Packet> query(String table, String field, String value, String field2, String value2) throws RuntimeException {
        return this.query(table, field, value, field2, value2, 999999999, 0);
    }

    /**
     * Query data from a table, data doesn't have to match exactly.<br>
     * Use %% as a wildcard
     *
     * @param table the table to query data from
     * @param field the field to query
     * @param field2 the second field to query
     * @param value the data for the first field to query
     * @param value2 the data for the second field to query
     * @param limit the limit of results
     * @return a list of results
     * @throws RuntimeException if anything goes wrong
     */
    public List<Packet> query(String table, String field, String value, String field2, String value2, int limit) throws RuntimeException {
        return this.query(table, field, value, field2, value2, limit, 0);
    }

    /**
     * Query data from a table, data doesn't have to match exactly.<br>
     * Use %% as a wildcard
     *
     * @param table the table to query data from
     * @param field the field to query
     * @param field2 the second field to query
     * @param value the data for the first field to query
     * @param value2 the data for the second field to query
     * @param limit the limit of results
     * @param offset the offset of results
     * @return a list of results
     * @throws RuntimeException if anything goes wrong
     */
    public List<Packet> query(String table, String field, String value, String field2, String value2, int limit, int offset) throws RuntimeException {
        try {
            var sql = "SELECT * FROM '" + table + "' WHERE (`" + field + "` LIKE ? AND `" + field2 + "` LIKE ?)" + " LIMIT " + limit + " OFFSET " + offset;
            var ps = this.connection.prepareStatement(sql);
            ps.setString(1, value);
            ps.setString(2, value2);

            return this.query(table, ps);
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Column names and types are read once from the metadata and reused for every row. JDBC
     * columns are 1-based, while the lists are 0-based. Each row read is told to the strategy.
     */
    private List<Packet> query(String table, PreparedStatement ps) {
        try (ps; var rs = ps.executeQuery()) {
            var md = rs.getMetaData();
            var result = new ArrayList<Packet>();
            var names = new ArrayList<String>();
            var types = new ArrayList<Integer>();

            for (var i = 0; i < md.getColumnCount(); i++) {
                names.add(md.getColumnName(i + 1));
                types.add(md.getColumnType(i + 1));
            }

            while (rs.next()) {
                var p = new Packet();

                for (var i = 1; i <= md.getColumnCount(); i++) {
                    var s = names.get(i - 1);
                    // VARCHAR becomes String, BIGINT and INTEGER become Long (the driver names an
                    // INTEGER column by its first row, so a later row may not fit an int), and the
                    // small integer types become Integer. Any other type is read as a string. For
                    // SQL NULL, getString yields null, but getInt and getLong yield 0.
                    var o = switch (types.get(i - 1)) {
                        case Types.VARCHAR -> rs.getString(i);
                        case Types.BIGINT, Types.INTEGER -> rs.getLong(i);
                        // BIT is true only when the stored value is exactly 1.
                        case Types.BIT -> rs.getInt(i) == 1;
                        case Types.SMALLINT, Types.TINYINT -> rs.getInt(i);
                        default -> rs.getString(i);
                    };
                    p.put(s, o);
                }

                strategy.queryEvent(key(table, p));
                result.add(p);
            }

            return result;
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Query data from a table, maximum amount of returned data is 1
     *
     * @param table the table to query data from
     * @param field the field to query
     * @param value the data to query
     * @return a parsed result
     */
    public Packet queryOne(String table, String field, String value) {
        var q = this.query(table, field, value, 1);

        // Returns null, not an empty packet, when nothing matches.
        return q.isEmpty() ? null : q.get(0);
    }

    /**
     * Query data from a table, maximum amount of returned data is 1
     *
     * @param table the table to query data from
     * @param field the field to query
     * @param field2 the second field to query
     * @param value the data for the first field to query
     * @param value2 the data for the second field to query
     * @return a parsed result
     */
    public Packet queryOne(String table, String field, String value, String field2, String value2) {
        var q = this.query(table, field, value, field2, value2, 1);

        return q.isEmpty() ? null : q.get(0);
    }

    /**
     * Delete data from a table.<br>
     * Use %% as a wildcard
     *
     * @param table the table to query data from
     * @param field the field to query
     * @param value the data for the first field to query
     */
    public void delete(String table, String field, String value) {
        try {
            // The value is a LIKE pattern, so "%" deletes every row whose field is not NULL.
            var sql = "DELETE FROM '" + table + "' WHERE `" + field + "` LIKE ?;";
            var ps = this.connection.prepareStatement(sql);
            ps.setString(1, value);
            ps.execute();
            ps.close();
            strategy.deleteEvent(key(table, new Packet().put(field, value)));
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Delete data from a table.<br>
     * Use %% as a wildcard
     *
     * @param table the table to query data from
     * @param field the field to query
     * @param field2 the second field to query
     * @param value the data for the first field to query
     * @param value2 the data for the second field to query
     */
    public void delete(String table, String field, String value, String field2, String value2) {
        try {
            // Both patterns must match for a row to be deleted.
            var sql = "DELETE FROM '" + table + "' WHERE `" + field + "` LIKE ? AND `" + field2 + "` LIKE ?;";
            var ps = this.connection.prepareStatement(sql);
            ps.setString(1, value);
            ps.setString(2, value2);
            ps.execute();
            ps.close();
            strategy.deleteEvent(key(table, new Packet().put(field, value).put(field2, value2)));
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        }
    }
}
