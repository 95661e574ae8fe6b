/*
 * Holds one zone and role as the game reports them, passed to setGameInfo, createRole, levelUpdate
 * and pay and read back through plain getters and setters. Every value, the level included, is a
 * String and stays null until set.
 */
package com.eldatia.issueSDK.model;

// The game's zone and role, as the game reports them.
public class GameInfo {
    private String zoneId;
    private String zoneName;
    private String roleId;
    private String roleName;
    /**
     * Text such as "7"; nothing here checks that it is numeric.
     */
    private String roleLevel;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }
}
