package ir.belroto.habib;

import backend_stub.backend_server;

/** What the office sets up through the backend stand-in's admin calls before the app is used. */
public class seed {

    /** The Arbaeen season with all its menus enabled; the other seasons stay disabled. */
    public static void season(backend_server server) {
        // All enabled menus go in one comma-separated enName; enable is sent as the string "true".
        app_run.admin("menus", "{\"enName\":\"Arbaeen,ArbaenPre,ArbaeenAmoozesh,ArbaeenTarh,ArbaeenDastavard,ArbaeenGozaresh,ArbaeenServices,"
                + "ArbaeenGozareshPoyesh,ArbaeenGozareshRohani,ArbaeenGozareshMokeb,ArbaeenGozareshMarz,ArbaeenGozareshAmaken,ArbaeenGozareshKodak,"
                + "ArbaeenGozareshPardekhan,ArbaeenGozareshStage,ArbaeenGozareshBeynolmelal,ArbaeenGozareshDaily,ArbaeenGozareshOmomi\",\"enable\":\"true\"}");
    }
}
