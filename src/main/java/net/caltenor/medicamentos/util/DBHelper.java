package net.caltenor.medicamentos.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Opens the app's database file. When the file is first created, it runs the schema asset
 * (assets/medicamentos.sql) statement by statement, in order.
 */
public class DBHelper extends SQLiteOpenHelper
{
	public static final String DATABASE = "medicamentos.db", SCHEMA = "medicamentos.sql";
	private static final int VERSION = 1;
	
	private Context CTX;
	
	public DBHelper(Context CTX)
	{
		super(CTX, DATABASE, null, VERSION);
		this.CTX = CTX;
	}
	
	/**
	 * DAO closes the database after every query, so each call opens it again when needed.
	 */
	public SQLiteDatabase getDataBase()
	{
		return getReadableDatabase();
	}
	
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		String SQL;
		try (InputStream IN = CTX.getAssets().open(SCHEMA))
		{
			SQL = new String(IN.readAllBytes(), StandardCharsets.UTF_8);
		}
		catch (IOException E)
		{
			throw new IllegalStateException("No se pudo leer " + SCHEMA, E);
		}
		// A statement ends with ; at the end of a line; -- comments are left to SQLite.
		for (String S : Pattern.compile(";\\s*$", Pattern.MULTILINE).split(SQL))
		{
			if (!S.replaceAll("--.*", "").trim().isEmpty())
			{
				db.execSQL(S);
			}
		}
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
