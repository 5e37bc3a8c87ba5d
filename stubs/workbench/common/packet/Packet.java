// Stand-in for the missing outside JSON library workbench.common.packet (see README, "stubs/").
// A mutable JSON object on org.json; keys are literal (a dot is no path) and no getter throws.
package workbench.common.packet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONString;

import java.lang.reflect.Array;
import java.util.*;

public class Packet implements JSONString {

    private final JSONObject json;

    public Packet() {
        this(new JSONObject());
    }

    /** Parses a JSON object; throws an unchecked JSONException on other text. */
    public Packet(String json) {
        this(new JSONObject(json));
    }

    private Packet(JSONObject json) {
        this.json = json;
    }

    public static Packet empty() {
        return new Packet();
    }

    public static Packet string(String s, Compiler compiler, FailSolution fail) {
        try {
            return new Packet(s);
        } catch (RuntimeException e) {
            return fail == FailSolution.Empty ? new Packet() : null;
        }
    }

    /** Stores the value under the literal key (null removes it) and returns this packet. */
    public Packet put(String key, Object value) {
        json.put(key, wrap(value));
        return this;
    }

    private static Object wrap(Object value) {
        if (value instanceof Packet) return ((Packet) value).json;
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object o : (Collection<?>) value) array.put(wrap(o));
            return array;
        }
        if (value != null && value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(value); i++) array.put(wrap(Array.get(value, i)));
            return array;
        }
        if (value instanceof Enum) return ((Enum<?>) value).name();
        return value;
    }

    public Packet remove(String... keys) {
        for (String key : keys) json.remove(key);
        return this;
    }

    public boolean has(String key) {
        return json.has(key) && !json.isNull(key);
    }

    /** True when at least one of the keys is present. */
    public boolean hasOnce(String... keys) {
        for (String key : keys) if (has(key)) return true;
        return false;
    }

    public boolean isEmpty() {
        return json.isEmpty();
    }

    public int size() {
        return json.length();
    }

    public Set<String> keys() {
        return new LinkedHashSet<>(json.keySet());
    }

    public Class<?> getType(String key) {
        return has(key) ? json.get(key).getClass() : null;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return has(key) ? json.get(key).toString() : def;
    }

    public Integer getInt(String key) {
        return getInt(key, 0);
    }

    public Integer getInt(String key, Integer def) {
        return json.optIntegerObject(key, def);
    }

    public long getLong(String key) {
        return json.optLong(key, 0);
    }

    public boolean getBoolean(String key) {
        return json.optBoolean(key, false);
    }

    /** The nested object at key, then at each step of path; null where a step is missing. */
    public Packet getPacket(String key, String... path) {
        JSONObject current = object(json.opt(key));
        for (String step : path) current = current == null ? null : object(current.opt(step));
        return current == null ? null : new Packet(current);
    }

    private static JSONObject object(Object value) {
        if (value instanceof JSONObject) return (JSONObject) value;
        if (value instanceof String && ((String) value).trim().startsWith("{")) {
            try { return new JSONObject((String) value); } catch (RuntimeException ignored) { }
        }
        return null;
    }

    public List<String> getList(String key) {
        return getList(String.class, key);
    }

    public <T> List<T> getList(Class<T> type, String key) {
        List<T> list = new ArrayList<>();
        Object value = json.opt(key);
        if (value instanceof String && ((String) value).trim().startsWith("[")) {
            try { value = new JSONArray((String) value); } catch (RuntimeException ignored) { }
        }
        if (value instanceof JSONArray) {
            for (Object o : (JSONArray) value) {
                T t = coerce(type, o);
                if (t != null) list.add(t);
            }
        }
        return list;
    }

    public <T> HashMap<String, T> getEntry(Class<T> type) {
        HashMap<String, T> map = new HashMap<>();
        for (String key : json.keySet()) {
            Object value = json.get(key);
            T t = coerce(type, value);
            if (t != null || value == JSONObject.NULL) map.put(key, t);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static <T> T coerce(Class<T> type, Object o) {
        if (o == null || o == JSONObject.NULL) return null;
        if (type == Packet.class) {
            return o instanceof Packet ? (T) o : o instanceof JSONObject ? (T) new Packet((JSONObject) o) : null;
        }
        if (type == String.class) return (T) o.toString();
        if (type == Integer.class) {
            if (o instanceof Number) return (T) Integer.valueOf(((Number) o).intValue());
            try { return (T) Integer.valueOf(o.toString().trim()); } catch (NumberFormatException e) { return null; }
        }
        if (type == Boolean.class) {
            if (o instanceof Boolean) return (T) o;
            String s = o.toString();
            return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("false") ? (T) Boolean.valueOf(s) : null;
        }
        return type.isInstance(o) ? type.cast(o) : null;
    }

    public String export(Compiler compiler) {
        return json.toString();
    }

    @Override
    public String toJSONString() {
        return json.toString();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
