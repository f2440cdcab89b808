package com.torvivan.marathinonvegrecipes;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseExtractor {
	boolean extracted=false;
	Context context;
	
	public DatabaseExtractor(Context context1){
		context=context1;

	}
	
	
	/**
	 * Copies the bundled archive into the databases directory and extracts it there. Returns true
	 * only when extraction ran.
	 */
	public boolean copyDatabase() throws IOException{  
		InputStream in_s = context.getAssets().open("marathi nonveg.zip");
	    // The path is fixed to this package name and must match the installed package.
	    OutputStream out_s = new FileOutputStream("/data/data/com.torvivan.marathinonvegrecipes/databases/marathi nonveg.zip");
	    byte[] buffer = new byte[1024];
	    int length;
	    // Copies in 1 KB chunks until read signals end of stream.
	    while ((length = in_s.read(buffer)) > 0){
	      out_s.write(buffer, 0, length);
	    }
	    out_s.flush();
	    out_s.close();
	    in_s.close();
	    
	    b.a.a.a.b_2 zipFile = null;
	    try {
	            zipFile = new b.a.a.a.b_2("/data/data/com.torvivan.marathinonvegrecipes/databases/marathi nonveg.zip");
	        } catch (b.a.a.c.a_2 e) {
	        	extracted=false;
	            e.printStackTrace();
	        }

	        try {
	            // Unlock the encrypted archive with the derived key and extract it
	            if (zipFile.a()) {
	            	zipFile.b(Md5Helper.md5Hash(context));
	            	zipFile.a("/data/data/com.torvivan.marathinonvegrecipes/databases/");
	            	 extracted=true;
	            }
	        } catch (b.a.a.c.a_2 e1) {
	            e1.printStackTrace();
	        }
	        
	       
	        return extracted;
		}	
}
