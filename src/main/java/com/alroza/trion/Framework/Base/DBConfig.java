package com.alroza.trion.Framework.Base;

import android.content.Context;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DBConfig {


    /**
     * Replaced by each new DBConfig, so callers see the most recently opened manager.
     */
    public static DbManager db;

    public DBConfig(Context context){
        initDb(context);
    }
    public void initDb(Context context){
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName("ISESOLDB")
                .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                    // xUtils calls this when the stored database version differs from
                    // setDbVersion, so these ALTERs only run after the version changes.
                    @Override
                    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                        // All ALTERs share one try. The first failure, such as a column that
                        // already exists, skips the rest, and the error is only printed.
                        try {
                            db.executeUpdateDelete("alter table course add data text");
                            db.executeUpdateDelete("alter table download add vid text");
                            db.executeUpdateDelete("alter table download add auth text");
                            db.executeUpdateDelete("alter table download add type integer");
                            db.executeUpdateDelete("alter table specId add type integer");
                            db.executeUpdateDelete("alter table course add courseCount integer");
                            db.executeUpdateDelete("alter table course add parentId integer");
                            db.executeUpdateDelete("alter table course add type integer");
                            db.executeUpdateDelete("alter table course add serialStatus text");
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setDbVersion(1);
        db = x.getDb(daoConfig);
    }

}
