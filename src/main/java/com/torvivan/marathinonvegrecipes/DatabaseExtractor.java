package com.torvivan.marathinonvegrecipes;

import android.content.Context;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseExtractor {
	boolean extracted=false;
	Context context;
	
	public DatabaseExtractor(Context context){
		this.context=context;

	}
	
	
	/**
	 * Copies the bundled archive into the databases directory and extracts it there. Returns true
	 * only when extraction ran.
	 */
	public boolean copyDatabase() throws IOException{  
	    // The archive goes into the app's own databases folder, the one that getDatabasePath gives.
	    // Both streams are closed whether the copy ends or fails.
		try (InputStream in_s = context.getAssets().open("marathi nonveg.zip");
	         OutputStream out_s = new FileOutputStream(context.getDatabasePath("marathi nonveg.zip"))) {
	    byte[] buffer = new byte[1024];
	    int length;
	    // Copies in 1 KB chunks until read signals end of stream.
	    while ((length = in_s.read(buffer)) > 0){
	      out_s.write(buffer, 0, length);
	    }
	    out_s.flush();
		}
	    
	    ZipFile zipFile = null;
	    try {
	            zipFile = new ZipFile(context.getDatabasePath("marathi nonveg.zip"));
	        } catch (ZipException e) {
	        	extracted=false;
	            e.printStackTrace();
	        }

	        try {
	            // Unlock the encrypted archive with the derived key and extract it
	            if (zipFile.isEncrypted()) {
	            	zipFile.setPassword(Md5Helper.md5Hash(context));
	            	zipFile.extractAll(context.getDatabasePath("marathi nonveg.zip").getParent());
	            	 extracted=true;
	            }
	        } catch (ZipException e1) {
	            e1.printStackTrace();
	        }
	        
	       
	        return extracted;
		}	
}
