/*
 * Supplies the German texts for a compliance-check client as a resource bundle. getContents
 * registers each message under a key of a single character, and the lookup code of the parent
 * class returns a message for its key. Keys are grouped by numeric range, one block per area:
 * general start-up, WSP communication, XML, loading, checks, services, heartbeat, file, integrity,
 * IP, MAC, port, process and the third-party library. Many texts carry placeholders such as {0},
 * {1} and {2}, which are stored here unfilled.
 */
package hob.compliance_check.resources;

import hob.tools.HashtableResourceBundle;

/**
 * Declares no fields of its own; all storage comes from the parent class, and getContents fills it
 * through put.
 */
public class res_cc_de extends HashtableResourceBundle
{
  /**
   * Declared final, so a subclass cannot replace this German set. Each call runs every put below
   * in order, adding one message per key.
   */
  protected final void getContents()
  {
    // Keys from octal \001 to \036 are control characters used as compact ids: \001 is code 1 and
    // \036 is code 30. The block then continues with ' ' (32) up to the apostrophe (39), leaving
    // out codes 10, 13, 15, 31 and 34.
    put("\001", "Compliance Check");
    put("\002", "");
    put("\003", "Benutzer: ");
    put("\004", "Passwort: ");
    put("\005", "Cookie: ");
    put("\006", "WSP-Host: ");
    put("\007", "WSP-Port: ");
    // The escape \b is code 8, \t on the next line is 9 and \f is 12. They are written as escapes
    // where octal would read \010, \011 and \014.
    put("\b", "Property-Datei: ");
    put("\t", "Name f\u00c3\u00bcr Property-Datei nicht gefunden.");
    // \013 is octal for 11, following \t (9) directly because code 10 has no entry.
    put("\013", "Java Anbieter: ");
    put("\f", "Java Version: ");
    // \016 is code 14, and the next key \020 is 16, so code 15 is skipped.
    put("\016", "Java-Homeverzeichnis: ");
    put("\020", "Betriebssystem: ");
    put("\021", "Version: ");
    put("\022", "Architektur des Betriebssystems: ");
    put("\023", "Benutzer-Homeverzeichnis: ");
    put("\024", "Unbekanntes Betriebssystem.");

    put("\025", "Keine Gruppe im gegebenen Benutzernamen benutzt 'rdvpn'.");
    // The text contains a line break in the next entry but not here. {0} is a label inserted when
    // the message is shown, printed inside quotes.
    put("\026", "Dr\u00c3\u00bccken Sie \"{0}\" um mit einem anderen Compliance Check fortzufahren.");
    // The \n splits the question over two lines, and {0} is filled the same way as in key \026
    // above.
    put("\027", "Wollen Sie \"{0}\" wirklich beenden?\nDieser Vorgang wird Sie von HOB RD VPN abmelden.");
    put("\030", "Abmelden von RD VPN");
    put("\031", "Der Benutzer hat die Applikation beendet.");
    put("\032", "{0} soll beendet werden.");
    put("\033", "Core-Status kann nicht aktualisiert werden: ");
    put("\034", "Suche nach Klasse: \"{0}\"");
    put("\035", "Gefunden: \"{0}\"");
    put("\036", "Keine Pr\u00c3\u00bcfung/Dienst gefunden: \"{0}\"");
    // The key here is the space character, code 32. The keys that follow are '!' (33), '#' (35)
    // and '$' (36), with the double quote (34) left out.
    put(" ", "F\u00c3\u00bcge Datei zu Classpath hinzu: \"{0}\"");
    put("!", "Konnte \"{0}\" nicht zu Classpath hinzuf\u00c3\u00bcgen");
    put("#", "Jar-Dateien f\u00c3\u00bcr Muster gefunden \"{0}\"");
    put("$", "Konnte nicht alle .jar URLs erhalten.");

    // '%', '&' and the apostrophe (37 to 39) close the first block with system tray and shutdown
    // messages.
    put("%", "SystemTray wird nicht unterst\u00c3\u00bctzt.");
    put("&", "Das TrayIcon konnte nicht geladen werden");
    put("'", "Schlie\u00c3\u0178en Compliance Check...");

    // Letters 'P' to 'U' (codes 80 to 85) hold parameter errors and the certificate handling
    // steps.
    put("P", "Ung\u00c3\u00bcltige Parameter. Bitte Parameter pr\u00c3\u00bcfen. ");
    put("Q", "Parameter fehlt: \"{0}\".");

    // 'R', 'S' and 'U' name the steps decrypt, unpack and inflate, and 'T' reports a failed
    // decryption. The text of 'T' ends in a colon, so detail follows it.
    put("R", "Entschl\u00c3\u00bcsselung der Zertifikate...");
    put("S", "Entpacken der Zertifikate...");
    put("T", "Zertifikats-Inhalt konnte nicht entschl\u00c3\u00bcsselt werden:");
    put("U", "Aufblasen des Daten...");

    // From '`' (96) to 'x' (120) the texts cover the configuration received from WSP and the
    // socket exchange with it. 'o' (111) has no entry.
    put("`", "Konnte keine g\u00c3\u00bcltige CC-config von WSP erhalten.");
    put("a", "Laden der Konfiguration fehlgeschlagen.");

    put("b", "Keine Konfiguration f\u00c3\u00bcr Compliance-Check gefunden f\u00c3\u00bcr Benutzer \"{0}\".");
    put("c", "Ung\u00c3\u00bcltige R\u00c3\u00bcckgabedaten.");
    put("d", "Compliance Check \"{0}\" fehlgeschlagen.");
    put("e", "Compliance Check \"{0}\" war erfolgreich.");
    put("f", "Kommunikation mit WSP fehlgeschlagen.");
    // Begins with spaces and an arrow, so it reads as a tail after another message; 'l' below has
    // the same shape.
    put("g", "  -> ignoriert");
    put("h", "Konnte Socket zum WSP nicht schlie\u00c3\u0178en.");
    put("i", "Die Verbindung geschlossen");
    put("j", "Keine WSP Antwort erhalten.");
    put("k", "Ung\u00c3\u00bcltige WSP Antwort erhalten.");

    put("l", " -> nochmals versuchen zum Wiederverbinden.");
    put("m", "Konnte den Socket zum WSP nicht wiederverbinden.");
    put("n", "HOB wird Ihre Systemeinstellungen wiederherstellen.");
    // Ends in a colon with no placeholder, so the sent content goes after the text, unlike 'q',
    // which takes {0}.
    put("p", "Sende zu WSP:");
    put("q", "Received from WSP: \"{0}\"");
    put("r", "Kommunikation mit WSP war erfolgreich.");
    put("s", "Kann das Passwort nicht verschl\u00c3\u00bcsseln.");
    put("t", "Verbinde zu WSP");
    put("u", "Verbindung zum WSP wird getrennt");
    put("v", "Socket zu WSP wurde wegen Timeout geschlossen.");
    put("w", "WSP Verbindung wurde unerwartet geschlossen, oder es trat ein socket timeout auf.");
    put("x", "WSP hat die Verbindung geschlossen.");

    put("\u0100", "XML Dokument konnte nicht erzeugt werden.");
    put("\u0101", "Ung\u00c3\u00bcltige config, etwas fehlt oder ist ung\u00c3\u00bcltig \"{0}\"");
    put("\u0102", "ung\u00c3\u00bcltige XML Sektion.");
    put("\u0103", "ung\u00c3\u00bcltiger XML Tag: \"{0}\"");
    put("\u0104", "ung\u00c3\u00bcltiger Parameter: \"{0}\" in Meldung: \"{1}\"");

    put("\u0110", "Es gibt keine Dienste/Pr\u00c3\u00bcfungen zu laden.");
    put("\u0111", "Geladen: \"{0}\".");
    put("\u0112", "Konnte Element nicht laden: \"{0}\".");
    put("\u0113", "Konnet Eigenschaft-Datei nicht lesen.");
    put("\u0114", "URL f\u00c3\u00bcr DLL: \"{0}\"");
    put("\u0115", "Lokale DLL: \"{0}\"");
    put("\u0116", "Konnte die DLL nicht laden.");
    put("\u0117", "Konnte den DLL Pfad nicht erzeugen.");

    put("\u0130", "No checks in the check-list.");
    put("\u0131", "Alle Compliance Checks sind fehlgeschlagen.");
    put("\u0132", "Nicht alle Compliance Checks erfolgreich.");
    put("\u0133", "Check \"{0}\" ist nicht aktiviert:.");
    put("\u0134", "Konnte Check nicht initialisieren f\u00c3\u00bcr: \"{0}\".");

    put("\u0150", "Kein Dienst in der Dienst-Liste.");
    put("\u0151", "\u00c3\u0153berpr\u00c3\u00bcfung der Dienste ist gescheitert");
    put("\u0152", "Es konnten nicht alle Dienste gestoppt werden.");
    put("\u0153", "Es konnten nicht alle Dienste laufen.");
    // Worded as a question about installing the service named by {0}, so a caller can show it with
    // answer choices.
    put("\u0154", "Der Dienst \"{0}\" ist m\u00c3\u00b6glicherweise nicht installiert. M\u00c3\u00b6chten Sie ihn installieren?");
    put("\u0155", "Der Dienst scheint nicht installiert zu sein.");
    // Like key \026, {0} here is a label the user presses. The text also states that installing
    // needs administrator rights.
    put("\u0156", "Dr\u00c3\u00bccken Sie \"{0}\" um auf eine html-Seite weitergeleitet zu werden, von der Sie den Service installieren k\u00c3\u00b6nnen. F\u00c3\u00bcr die Installation ben\u00c3\u00b6tigen Sie Administrationsrechte auf diesem Rechner.");
    put("\u0157", "Dienst \"{0}\": unbekannter Status.");
    put("\u0158", "Ung\u00c3\u00bcltiger Dienstname: \"{0}\". ");
    put("\u0159", "Leerer Dienstname. ");
    put("\u015a", "Dienst konnte nicht identifiziert werden");
    put("\u015b", "Versuche den Dienst \"{0}\" zu starten.");
    put("\u015c", "Dienst \"{0}\" ist gestoppt.");
    put("\u015d", "Dienst \"{0}\" l\u00c3\u00a4uft.");
    put("\u015e", "\"{0}\" l\u00c3\u00a4uft.");
    put("\u0160", "Konte \"{0}\" nicht konfigurieren, um auszuf\u00c3\u00bchren.");
    put("\u0161", "Konnte nicht ausf\u00c3\u00bchren: \"{0}\".");
    put("\u0162", "Dienst \"{0}\" ist aktiviert.");
    put("\u0163", "Dienst \"{0}\" ist nicht aktiviert.");
    put("\u0164", "Dienst \"{0}\" wird von diesem Betriebssystem nicht unterst\u00c3\u00bctzt.");
    put("\u0165", "Konnte Dienst nicht initialisieren f\u00c3\u00bcr: \"{0}\".");
    put("\u0166", "Alle Dienste sind nicht installiert oder vorbereitet zum Ausf\u00c3\u00bchren.");
    put("\u0167", "Konnte nicht alle Dienste ausf\u00c3\u00bchren.");
    put("\u0168", "Konnte nicht alle Dienste pr\u00c3\u00bcfen.");
    put("\u0169", "Konnte nicht alle Dienste stoppen.");
    put("\u016a", "Konnte nicht stoppen: \"{0}\".");
    put("\u016b", "Konnte nicht pr\u00c3\u00bcfen, ob \"{0}\" installiert ist.");
    put("\u016c", "Dienst \"{0}\" l\u00c3\u00a4uft nicht. Versuche erneut zu starten...");
    put("\u016d", "Dienste sind aus.");

    put("\u0200", "Verbindung hergestellt mit \"{0}\".");
    put("\u0201", "Pipe ist nicht vorhanden.");
    put("\u0202", "Keine \"KEEP_ALIVE\" Antwort erhalten von WSP.");
    put("\u0203", "Pipe gebrochen Keine Antwort erhalten von AST.");
    put("\u0204", "Intervall f\u00c3\u00bcr die Kommunikation mit WSP (inklusive Toleranz): {0} Sekunden");
    put("\u0205", "Es wird (entsprechend seiner Konfiguration) Netzwerkverkehr blockieren, ausgenommen Netzwerkverkehr zu HOB RD VPN.");
    put("\u0206", "Die Sperrung bleibt bestehen, bis Sie sich von HOB RD VPN abmelden.");
    put("\u0207", "Konnte WSP Pooling nicht starten.");
    put("\u0208", "Sende Herzschlag zu WSP...");
    put("\u0209", "\"{0}\" WSP-Herzschlag gestoppt.");
    put("\u020a", "Konnte AST Pooling nicht starten.");
    put("\u020b", "Sende Herzschlag zu AST...");
    put("\u020c", "\"{0}\" AST-Herzschlag gestoppt");
    put("\u020d", "Ung\u00c3\u00bcltige AST-Konfiguration: Ung\u00c3\u00bcltiger Index in Liste ");
    put("\u020e", "Intervall f\u00c3\u00bcr die Kommunikation mit AST: {0} Sekunden");

    put("\u1000", "Dr\u00c3\u00bccke beliebige Taste, um das Fenster zu schlie\u00c3\u0178en.");
    put("\u1001", "Compliance-Check wurde aus Java-Cache entfernt.");
    put("\u1002", "Compliance-Check konnte nicht aus Java-Cache entfernt werden.");
    put("\u1003", "\"{0}\" erneut in den Cache geladen.");
    put("\u1004", "Fehler: \"{0}\".");
    put("\u1005", "Keine Daten angegeben.");
    put("\u1006", "F\u00c3\u00bcr den Compliance Check \"{0}\" sind keine Regeln konfiguriert.");
    put("\u1007", "Leere Konfiguration.");
    put("\u1008", "Leere \"{0}\" Konfiguration.");
    put("\u1009", "Ung\u00c3\u00bcltige \"{0}\" Konfiguration.");
    put("\u100a", "Ung\u00c3\u00bcltiger \"{0}\" Tag.");
    put("\u100b", "Ung\u00c3\u00bcltiger Tag: \"{0}\" for \"{1}\": \"{2}\".");
    put("\u100c", "Unvollst\u00c3\u00a4ndige Daten.");
    put("\u100d", " Verf\u00c3\u00bcgbar: ");
    put("\u100e", "; Erwartet: ");
    put("\u1010", "ung\u00c3\u00bcltige XML Antwort.");
    put("\u1011", "InterruptedException erhalten");
    put("\u1012", "Ung\u00c3\u00bcltiges Integer Argument: \"{0}\".");
    put("\u1013", "Ung\u00c3\u00bcltige Versionsnummer.");
    put("\u1014", "{0} wird beendet.");
    put("\u1015", "Fehler");
    put("\u1016", "Kann nicht in UTF-8 zu decodieren.");

    put("\u0300", "FILE-CHECK lauft.");
    put("\u0301", "Fehler mit Datei.");
    put("\u0302", "Die Datei ist leer.");
    put("\u0303", "Kein Pfad angegeben.");
    put("\u0304", "Kein Datum angegeben.");
    put("\u0305", "Kein Hash angegeben.");
    put("\u0306", "Zeit \"{0}\" ist \"{1}\" \"{2}\".");
    put("\u0307", "Zeit \"{0}\" ist nicht \"{1}\" \"{2}\".");
    // {0} is the given hash and {1} the computed one, in that order.
    put("\u0308", "Der angegebene Hash \"{0}\" passt nicht zum errechneten \"{1}\".");
    put("\u0309", "Konnte Pr\u00c3\u00bcfsumme nicht errechnen.");
    put("\u030a", "Datei \"{0}\" sollte existieren, tut es aber nicht.");
    put("\u030b", "Datei existiert");
    put("\u030c", "Datei \"{0}\" sollte nicht existieren, existiert aber.");
    put("\u030d", "Datei \"{0}\" sollte nicht existieren und existiert nicht.");
    put("\u030e", "\"{0}\": delete Opetration fehlgeschlagen.");

    put("\u0400", "INTEGRITY-CHECK lauft.");
    put("\u0401", "\"{0}\"-CHECK l\u00c3\u00a4uft.");
    put("\u0402", "\"{0}\"-CHECK war erfolgreich.");
    put("\u0403", "\"{0}\"-CHECK gebrochen.");
    put("\u0404", "Policy: \"{0}\"");
    put("\u0405", "OesisCore Ressourcen konnten nicht geladen werden");
    put("\u0406", "OesisCore Ressourcen konnent nicht ausgegeben werden");
    put("\u0407", "INTEGRITY-CHECK mit Policy Namen: \"{0}\" gescheitert.");
    put("\u0408", "INTEGRITY-CHECK mit Policy Namen: \"{0}\" war erfolgreich.");
    put("\u0409", "Leere Konfiguration f\u00c3\u00bcr \"{0}\" Produkte.");
    put("\u040a", "Maximale Zeit vom letzten Update nicht erhalten.");
    put("\u040b", "ung\u00c3\u00bcltige maximale Zeit vom letzten Update erhalten.");
    put("\u040c", "Maximale Zeit vom letzten Scan nicht erhalten");
    put("\u040d", "ung\u00c3\u00bcltige maximale Zeit vom letzten Scan erhalten.");
    put("\u040e", "Keine Software-Produkte f\u00c3\u00bcr dieses Betriebssystem");
    put("\u040f", "\"{0}\" ist nicht erkennbar als ein gest\u00c3\u00bctztes Third-Party-Software-Produkt.");
    put("\u0410", "Keine Software-Produkte f\u00c3\u00bcr diesen Anbieter.");
    put("\u0411", "Es gibt keine installierten \"{0}\".");
    put("\u0412", "Konnte nicht alle Status-Infos f\u00c3\u00bcr installierten \"{0}\"");
    put("\u0413", "Ung\u00c3\u00bcltiger \"{0}\" Sub-Tag: \"{1}\".");
    put("\u0414", "Ung\u00c3\u00bcltiger Tag. Erwartet: \"{0}\".");
    put("\u0415", "Null \"{0}\" Name.");
    put("\u0416", "****** Unterst\u00c3\u00bctzt \"{0}\" ******");
    put("\u0417", "***** Nicht unterst\u00c3\u00bctzt \"{0}\" *****");
    put("\u0418", "Datum der letzten Aktualisierung: \"{0}\".");
    put("\u0419", "Datum des letztem Scan: \"{0}\".");
    put("\u041a", "Anzahl der gefundenen \"{0}\" SW-Produkte: \"{1}\".");
    put("\u041b", "Name des gerade \u00c3\u00bcberpr\u00c3\u00bcften Anbieters \"{0}\" stimmt nicht mit dem installierten Anbieter \"{1}\" \u00c3\u00bcberein.");
    put("\u041c", "Anbieter gefunden:");
    put("\u041d", "Name des gerade \u00c3\u00bcberpr\u00c3\u00bcften Produkts \"{0}\" stimmt nicht mit dem installierten Produkt \"{1}\" \u00c3\u00bcberein.");
    put("\u041e", "Version des gerade \u00c3\u00bcberpr\u00c3\u00bcften Produkts \"{0}\" stimmt nicht mit der installierten Version \"{1}\" \u00c3\u00bcberein.");

    // IP, MAC and port share one layout. Code xx00 says the check runs, xx01 to xx04 cover should
    // or should not exist against does or does not, and xx05 reports missing input.
    put("\u0500", "IP-CHECK lauft.");
    put("\u0501", "Ip Adresse \"{0}\" sollte existieren, tut es aber nicht.");
    put("\u0502", "Ip Adresse \"{0}\" sollte existieren und tut es.");
    put("\u0503", "Ip Adresse \"{0}\" sollte nicht existieren, aber sie tut es.");
    put("\u0504", "Ip Adresse \"{0}\" sollte nicht existieren und tut es nicht.");
    put("\u0505", "Keine Ip Adresse erhalten.");
    put("\u0506", "Netzwerkschnittstellen konnten nicht abgerufen werden.");

    put("\u0600", "MAC-CHECK lauft.");
    put("\u0601", "Mac Adresse \"{0}\" sollte existieren, tut es aber nicht.");
    put("\u0602", "Mac Adresse \"{0}\" sollte existieren und tut es.");
    put("\u0603", "Mac Adresse \"{0}\" sollte nicht existieren, aber sie tut es.");
    put("\u0604", "Mac Adresse \"{0}\" sollte nicht existieren und tut es nicht.");
    put("\u0605", "No mac Adresse received");
    put("\u0606", "Netzwerkschnittstelle f\u00c3\u00bcr eine spezifizierte Adresse nicht gefunden.");
    put("\u0607", "Mac-Adresse existiert nicht oder ist nicht zug\u00c3\u00a4nglich.");
    put("\u0608", "Mac Adressaten konnten nicht abgerufen werden.");
    put("\u0609", "MAC Adresse erkannt: \"{0}\"");

    // {0} is the port. The four cases follow the IP order: should be open but is not, is, should
    // not be open but is, and is not.
    put("\u0700", "PORT-CHECK lauft.");
    put("\u0701", "Port \"{0}\" sollte offen sein, ist es aber nicht.");
    put("\u0702", "Port \"{0}\" sollte offen sein, und ist es.");
    put("\u0703", "Port \"{0}\" sollte nicht offen sein, ist es aber.");
    put("\u0704", "Port \"{0}\" sollte nicht offen sein und ist es nicht.");
    put("\u0705", "Keinen Port erhalten.");

    put("\u0800", "PROCESS-CHECK lauft.");
    put("\u0801", "Prozess-Liste konnte nicht abgerufen werden.");
    put("\u0802", "Prozess \"{0}\" sollte laufen, aber er tut es nicht.");
    put("\u0803", "Prozess \"{0}\" sollte laufen und tut es.");
    put("\u0804", "Prozess \"{0}\" sollte nicht laufen, aber tut es.");
    put("\u0805", "Prozess \"{0}\" sollte nicht laufen und tut es nicht.");
    put("\u0806", "Keinen Prozess-Namen erhalten.");

    put("\u0900", "Lizenz erfolgreich angewendet!");
    put("\u0901", "OesisCore initialisiert!");
    put("\u0902", "OPSWAT Bibliotheken konnten nicht geladen werden.");
    put("\u0903", "Konnte die OPSWAT Umgebung nicht s\u00c3\u00a4ubern.");
    put("\u0904", "Liste aller installierten SW-Produkte konne nicht erhalten werden.");
    put("\u0905", "Alle Informationen f\u00c3\u00bcr ein bestimmtes Produkt konnten nicht erhalten werden.");
    put("\u0906", "Third-Party SW Typ: \"{0}\"");
    put("\u0907", "Produkt Version: \"{0}\"");
    put("\u0908", "Produkt Name: \"{0}\"");
    put("\u0909", "Zeit des letzten Updates: \"{0}\"");
    put("\u090a", "Zeit des letzten Scans: \"{0}\"");
    put("\u090c", "\u00c3\u0153berpr\u00c3\u00bcfung des Ablaufdatums der Lizenz ist gescheitert");
    put("\u090b", "Produktlizenz ist abgelaufen.");
    put("\u090d", "\u00c3\u0153berpr\u00c3\u00bcfung der RealTimeProtection ist gescheitert");
    put("\u090e", "Real time protection ist aus.");
    put("\u0910", "Real time protection ist an.");
  }
}
