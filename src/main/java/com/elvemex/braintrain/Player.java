/*
 * Holds, as strings, the four values that AppDataSource.GetPlayer reads. Its setters change only
 * this object; the table changes only through AppDataSource's update methods.
 */
package com.elvemex.braintrain;

/**
 * The player row (id 1) as MainActivity reads it. user_level holds the language index "0", "1" or
 * "2", user_rate is "1" once the app was rated, remark01 holds the level-time records and
 * remark03 the twenty "0" slots.
 */
public class Player {
    private String user_level;
    private String user_rate;
    private String remark01;
    private String remark03;

    /**
     * The arguments come in GetPlayer's column order: user_level, user_rate, remark01, remark03.
     */
    public Player(String user_level, String user_rate, String remark01, String remark03) {
        this.user_level = user_level;
        this.user_rate = user_rate;
        this.remark01 = remark01;
        this.remark03 = remark03;
    }

    public String get_user_level() { return user_level; }
    public void set_user_level(String user_level) { this.user_level = user_level; }
    public String get_user_rate() { return user_rate; }
    public void set_user_rate(String user_rate) { this.user_rate = user_rate; }
    public String get_remark01() { return remark01; }
    public void set_remark01(String remark01) { this.remark01 = remark01; }
    public String get_remark03() { return remark03; }
    public void set_remark03(String remark03) { this.remark03 = remark03; }
}
