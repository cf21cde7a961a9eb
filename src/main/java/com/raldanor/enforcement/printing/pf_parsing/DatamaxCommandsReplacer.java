package com.raldanor.enforcement.printing.pf_parsing;

import com.raldanor.enforcement.Helpers.TextHelper;

import datamaxoneil.printer.DocumentExPCL_LP;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DatamaxCommandsReplacer implements IPFReplacer {
    @Override
    public String replace(String root) {
        Pattern pattern = Pattern.compile("<HOF(.*?)>");
        Matcher matcher = pattern.matcher(root);
        Map<String, String> ddsList = new HashMap<>();
        String commandPrefix = "";
        while (matcher.find()) {
            ddsList.put(matcher.group(1),matcher.group());
        }
        for (Map.Entry<String,String>item : ddsList.entrySet()){
            root = root.replace(item.getValue(),getHOFCommands(item.getKey()));
        }
        root = root.replaceAll("[!\r]*\n","\r\n");
        // The text must have at least two characters here, or substring throws.
        String tmpstr = root.substring(root.length()-2);
        if (!tmpstr.equals("\r\n")){ root = root + "\r\n"; }
        if (!ddsList.isEmpty()) { commandPrefix = "\u001BQfe\r";}
        root = commandPrefix + root;
        return root;
    }

    private String getHOFCommands(String TagData){
        String dds="";
        Pattern pat = Pattern.compile("2=([0-9]*)");
        Matcher m = pat.matcher(TagData);
        int tmpVal;
        if (m.find()) {
            // The value after "2=" sets the number passed with ESC J. With no "2=" it is 0.
            tmpVal = Integer.valueOf(m.group(1));
        } else {
            tmpVal = 0;
        }

        DocumentExPCL_LP doc = new DocumentExPCL_LP(7);
        doc.setCharacterRemap(DocumentExPCL_LP.CharacterSetExPCL.PCLineDraw);
        doc.advanceToQueueMark((byte)0);
        doc.advanceToNextPage();
        doc.writeText("\u001BJ" + TextHelper.GetCp437(tmpVal));

        try {
            // Decoding failures are ignored and give empty text.
            dds = new String(doc.getDocumentData(), "Windows-1252");
        } catch (Exception ignored) {

        }
        return dds;
    }
}
