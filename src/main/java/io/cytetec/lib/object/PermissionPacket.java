/*
 * Holds a set of permission settings keyed by permission name, each mapped to a three-way Boolean:
 * true allows, false denies and null inherits. The builder-style put, allow, inherit, deny and
 * remove methods turn enums or categories into names with Permission::name and write into one
 * shared map. Each returns this so calls can chain, and a later write for the same name replaces
 * the earlier value. Query methods read that map: has-checks require every name to be allowed,
 * contains-checks only require the name to be present, and the getters map names back to
 * Permission values.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.Permission;
import io.cytetec.lib.enums.PermissionCategory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Stream;

import workbench.common.packet.Packet;

public class PermissionPacket {
    /**
     * Keys are Permission names. A key may be present with a null value, which is how inherit is
     * recorded, so presence and value are separate facts about an entry.
     */
    private final HashMap<String, Boolean> permissions = new HashMap<>();

    public PermissionPacket() { }

    /**
     * Copies every entry that packet.getEntry returns for Boolean values, so the packet's names
     * become keys as they stand, without being checked against Permission.
     */
    public PermissionPacket(Packet packet) {
        permissions.putAll(packet.getEntry(Boolean.class));
    }

    /**
     * The allow argument is stored as given. Passing null has the same effect as putInherit, and
     * passing false the same as putDeny.
     */
    public PermissionPacket put(Boolean allow, Permission... permissions) {
        Stream.of(permissions).map(Permission::name).forEach(x -> this.permissions.put(x, allow));
        return this;
    }

    public PermissionPacket put(Boolean allow, List<Permission> permissions) {
        permissions.stream().map(Permission::name).forEach(x -> this.permissions.put(x, allow));
        return this;
    }

    /**
     * Each category is expanded through getPermissions, and every permission in it gets the same
     * value, overwriting any earlier setting for that name.
     */
    public PermissionPacket putCategory(Boolean allow, PermissionCategory... categories) {
        for (PermissionCategory c : categories) {
            c.getPermissions().stream().map(Permission::name).forEach(x -> this.permissions.put(x, allow));
        }
        return this;
    }

    public PermissionPacket putCategory(Boolean allow, List<PermissionCategory> categories) {
        for (PermissionCategory c : categories) {
            c.getPermissions().stream().map(Permission::name).forEach(x -> this.permissions.put(x, allow));
        }
        return this;
    }

    public PermissionPacket putAllow(Permission... permissions) {
        Stream.of(permissions).map(Permission::name).forEach(x -> this.permissions.put(x, true));
        return this;
    }

    public PermissionPacket putAllow(List<Permission> permissions) {
        permissions.stream().map(Permission::name).forEach(x -> this.permissions.put(x, true));
        return this;
    }

    public PermissionPacket putCategoryAllow(PermissionCategory... categories) {
        for (PermissionCategory c : categories) {
            c.getPermissions().stream().map(Permission::name).forEach(x -> this.permissions.put(x, true));
        }
        return this;
    }

    public PermissionPacket putCategoryAllow(List<PermissionCategory> categories) {
        for (PermissionCategory c : categories) {
            c.getPermissions().stream().map(Permission::name).forEach(x -> this.permissions.put(x, true));
        }
        return this;
    }

    /**
     * Stores null rather than removing the entry. The name still counts for containsPermission and
     * getSize, while hasPermission treats it as not granted.
     */
    public PermissionPacket putInherit(Permission... permissions) {
        Stream.of(permissions).map(Permission::name).forEach(x -> this.permissions.put(x, null));
        return this;
    }

    public PermissionPacket putInherit(List<Permission> permissions) {
        permissions.stream().map(Permission::name).forEach(x -> this.permissions.put(x, null));
        return this;
    }

    public PermissionPacket putCategoryInherit(PermissionCategory... categories) {
        for (PermissionCategory c : categories) {
            c.getPermissions().stream().map(Permission::name).forEach(x -> this.permissions.put(x, null));
        }
        return this;
    }

    public PermissionPacket putCategoryInherit(List<PermissionCategory> categories) {
        for (PermissionCategory c : categories) {
            c.getPermissions().stream().map(Permission::name).forEach(x -> this.permissions.put(x, null));
        }
        return this;
    }

    public PermissionPacket putDeny(Permission... permissions) {
        Stream.of(permissions).map(Permission::name).forEach(x -> this.permissions.put(x, false));
        return this;
    }

    public PermissionPacket putDeny(List<Permission> permissions) {
        permissions.stream().map(Permission::name).forEach(x -> this.permissions.put(x, false));
        return this;
    }

    public PermissionPacket putCategoryDeny(PermissionCategory... categories) {
        for (PermissionCategory c : categories) {
            c.getPermissions().stream().map(Permission::name).forEach(x -> this.permissions.put(x, false));
        }
        return this;
    }

    public PermissionPacket putCategoryDeny(List<PermissionCategory> categories) {
        for (PermissionCategory c : categories) {
            c.getPermissions().stream().map(Permission::name).forEach(x -> this.permissions.put(x, false));
        }
        return this;
    }

    /**
     * Removing drops the key entirely, unlike putInherit; names that are not present are ignored
     * by HashMap.remove.
     */
    public PermissionPacket remove(Permission... permissions) {
        Stream.of(permissions).map(Permission::name).forEach(this.permissions::remove);
        return this;
    }

    public PermissionPacket remove(List<Permission> permissions) {
        permissions.stream().map(Permission::name).forEach(this.permissions::remove);
        return this;
    }

    public PermissionPacket removeCategory(PermissionCategory... categories) {
        for (PermissionCategory c : categories) {
            c.getPermissions().stream().map(Permission::name).forEach(this.permissions::remove);
        }
        return this;
    }

    public PermissionPacket removeCategory(List<PermissionCategory> categories) {
        for (PermissionCategory c : categories) {
            c.getPermissions().stream().map(Permission::name).forEach(this.permissions::remove);
        }
        return this;
    }

    /**
     * The varargs are turned into names and checked by the List<String> overload. Calling with no
     * arguments yields true because an empty list matches.
     */
    public boolean hasPermission(Permission... permissions) {
        Checks.nonnull("permissions", permissions);
        return hasStringPermission(Stream.of(permissions).map(Permission::name).toList());
    }

    /**
     * List.of rejects null elements with a NullPointerException, so every name passed must be
     * non-null.
     */
    public boolean hasStringPermission(String... permissions) {
        Checks.nonnull("permissions", permissions);
        return hasStringPermission(List.of(permissions));
    }

    public boolean hasPermission(List<Permission> permissions) {
        Checks.nonnull("permissions", permissions);
        return hasStringPermission(permissions.stream().map(Permission::name).toList());
    }

    /**
     * Returns true only if every name maps to Boolean.TRUE. For example, with a allowed and b
     * denied, asking for both gives false, asking for a alone gives true, and asking for none
     * gives true.
     */
    public boolean hasStringPermission(List<String> permissions) {
        Checks.nonnull("permissions", permissions);
        // inherited entries are stored as null and count as not granted
        return permissions.stream().allMatch(x -> this.permissions.containsKey(x) && Boolean.TRUE.equals(this.permissions.get(x)));
    }

    public boolean containsPermission(Permission... permissions) {
        Checks.nonnull("permissions", permissions);
        return containsStringPermission(Stream.of(permissions).map(Permission::name).toList());
    }

    public boolean containsStringPermission(String... permissions) {
        Checks.nonnull("permissions", permissions);
        return containsStringPermission(List.of(permissions));
    }

    public boolean containsPermission(List<Permission> permissions) {
        Checks.nonnull("permissions", permissions);
        return containsStringPermission(permissions.stream().map(Permission::name).toList());
    }

    /**
     * Tests only key presence, so denied and inherited entries count. The names are copied into a
     * HashSet first, and an empty request returns true.
     */
    public boolean containsStringPermission(List<String> permissions) {
        Checks.nonnull("permissions", permissions);
        return this.permissions.keySet().containsAll(new HashSet<>(permissions));
    }

    /**
     * Snapshots the key set and maps each stored name back through Permission::get, so the result
     * does not follow later writes; its order is HashMap iteration order.
     */
    public List<Permission> getPermissions() {
        return List.copyOf(permissions.keySet()).stream().map(Permission::get).toList();
    }

    public List<Permission> getPermissions(PermissionCategory... category) {
        return getPermissions(List.of(category));
    }

    /**
     * Keeps only permissions whose getCategory is in the given list, whether they are allowed,
     * denied or inherited.
     */
    public List<Permission> getPermissions(List<PermissionCategory> category) {
        return List.copyOf(permissions.keySet()).stream().map(Permission::get).filter(x -> category.contains(x.getCategory())).toList();
    }

    public PermissionPacket clear() {
        permissions.clear();
        return this;
    }

    public int getSize() {
        return permissions.size();
    }

    public boolean isEmpty() {
        return permissions.isEmpty();
    }

    /**
     * The names of the allowed permissions, in HashMap order; denied and inherited ones are left
     * out.
     */
    public List<String> getStringList() {
        return permissions.keySet().stream().filter(x -> Boolean.TRUE.equals(permissions.get(x))).toList();
    }

    @Override
    public String toString() {
        // An empty map prints Empty, up to five entries print the key names, and more print a
        // count; seven entries give "7 Permissions".
        return permissions.isEmpty() ? "Empty" : permissions.size() <= 5 ? permissions.keySet().toString() : permissions.size() + " Permissions";
    }
}
