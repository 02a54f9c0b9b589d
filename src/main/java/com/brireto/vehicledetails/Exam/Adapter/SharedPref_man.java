/*
 * Wraps SharedPreferences so each call names the private preferences file it works on. Each method
 * opens that file again before it reads or writes. Writes use commit(), which saves to disk before
 * the method returns. The two fields are overwritten on every call, so they only ever hold the
 * last file and editor that were used.
 */
package com.brireto.vehicledetails.Exam.Adapter;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref_man {

    Context context;
    SharedPreferences.Editor getseteditor;
    SharedPreferences get_set;

    public SharedPref_man(Context con) {
        this.context = con;
    }

    public String get_sp_string(String sp, String key, String default_value) {
        get_set = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
        return get_set.getString(key, default_value);
    }

    public int get_sp_int(String sp, String key, int default_value) {
        get_set = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
        return get_set.getInt(key, default_value);
    }

    public void set_sp_string(String sp, String key, String value) {
        get_set = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
        getseteditor = get_set.edit();
        getseteditor.putString(key, value);
        getseteditor.commit();
    }

    public void set_sp_int(String sp, String key, int value) {
        get_set = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
        getseteditor = get_set.edit();
        getseteditor.putInt(key, value);
        getseteditor.commit();
    }

    /**
     * Counts every stored entry in the file, whatever type its value has, so an empty or missing
     * file gives 0.
     */
    public int get_sp_size(String sp) {
        get_set = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
        return get_set.getAll().size();
    }

    /**
     * Removes every key in the file, not just the keys set through this class.
     */
    public void clear_sp(String sp) {
        get_set = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
        getseteditor = get_set.edit();
        getseteditor.clear();
        getseteditor.commit();
    }

    /**
     * Editor.remove deletes the key whatever type its value has, so this also removes values
     * stored with set_sp_int.
     */
    public void rem_sp_string(String sp, String key) {
        get_set = context.getSharedPreferences(sp, Context.MODE_PRIVATE);
        getseteditor = get_set.edit();
        getseteditor.remove(key);
        getseteditor.commit();
    }
}
