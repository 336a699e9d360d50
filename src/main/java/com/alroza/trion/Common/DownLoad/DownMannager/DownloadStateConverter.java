package com.alroza.trion.Common.DownLoad.DownMannager;

import android.database.Cursor;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

/**
 * Lets the xUtils database store a DownloadState column as its int value. DownloadManager
 * registers it before any DownLoadCourseItemBean row is read.
 */
public class DownloadStateConverter implements ColumnConverter<DownloadState> {

    /**
     * An empty cell gives null, so the bean keeps its default state.
     */
    @Override
    public DownloadState getFieldValue(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : DownloadState.valueOf(cursor.getInt(index));
    }

    @Override
    public Object fieldValue2DbValue(DownloadState fieldValue) {
        return fieldValue.value();
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.INTEGER;
    }
}
