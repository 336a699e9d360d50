/*
 * Opens the app's xUtils database and publishes it through the static db field. Constructing
 * DBConfig is enough to run initDb, and each construction replaces db with a new manager for the
 * same configuration.
 */
package com.alroza.trion.Framework.Base;

import android.content.Context;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DBConfig {


    public static DbManager db;

    public DBConfig(Context context){
        initDb(context);
    }
    public void initDb(Context context){
        // The name and version must stay in step with existing installs. The upgrade listener only
        // adds columns to course, download and specId, and xUtils runs it when the version on disk
        // differs from the one set here.
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName("ISESOLDB")
                .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                    @Override
                    public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                        // Each ALTER runs on its own. A failure, such as a column that
                        // already exists, is printed and the remaining ALTERs still run.
                        alter(db, "alter table course add data text");
                        alter(db, "alter table download add vid text");
                        alter(db, "alter table download add auth text");
                        alter(db, "alter table download add type integer");
                        alter(db, "alter table specId add type integer");
                        alter(db, "alter table course add courseCount integer");
                        alter(db, "alter table course add parentId integer");
                        alter(db, "alter table course add type integer");
                        alter(db, "alter table course add serialStatus text");
                    }

                    // Works on the manager handed to onUpgrade, not on the static db field, which
                    // is assigned only after getDb returns.
                    private void alter(DbManager db, String sql) {
                        try {
                            db.executeUpdateDelete(sql);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setDbVersion(1);
        db = x.getDb(daoConfig);
    }

}
