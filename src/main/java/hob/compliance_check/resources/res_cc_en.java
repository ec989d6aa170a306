package hob.compliance_check.resources;

import hob.tools.HashtableResourceBundle;

public class
res_cc_en extends HashtableResourceBundle
{
   @Override
   protected final void getContents ()
   {
      put ("\u0001", "Compliance Check");                                                    // 1
      put ("\u0002", "At least, one parameter is not valid.");                               // 2
      put ("\u0003", "Username: ");                                                          // 3
      put ("\u0004", "Password: ");                                                          // 4
      put ("\u0005", "Cookie: ");                                                            // 5
      put ("\u0006", "WSP-Host: ");                                                          // 6
      put ("\u0007", "WSP-Port: ");                                                          // 7
      put ("\b", "Properties file: ");                                                       // 8
      put ("\t", "No name for property file found.");                                        // 9
      put ("\u000b", "Java vendor: ");                                                       // 11
      put ("\f", "Java version: ");                                                          // 12
      put ("\u000e", "Java's home directory: ");                                             // 14
      put ("\u0010", "Operating System: ");                                                  // 16
      put ("\u0011", "Version: ");                                                           // 17
      put ("\u0012", "O.S. Architecture: ");                                                 // 18
      put ("\u0013", "User's home directory: ");                                             // 19
      put ("\u0014", "Unknown operating system.");                                           // 20
      put ("\u0015", "No group within username given, using 'rdvpn'.");                      // 21
      put ("\u0016", "Press \"{0}\" to go with another Compliance Check.");                  // 22
      put ("\u0017", "Do you really want to terminate \"{0}\"?\nThis will log you off from HOB RD VPN.");// 23
      put ("\u0018", "Logoff from RD VPN");                                                  // 24
      put ("\u0019", "User terminated the application.");                                    // 25
      put ("\u001a", "{0} shall be stopped.");                                               // 26
      put ("\u001b", "Unable to update the core-status: ");                                  // 27
      put ("\u001c", "Looking for class: \"{0}\"");                                          // 28
      put ("\u001d", "Found: \"{0}\"");                                                      // 29
      put ("\u001e", "No check/service found: \"{0}\"");                                     // 30
      put (" ", "Adding file to classpath: \"{0}\"");                                        // 32
      put ("!", "Could not add \"{0}\" to classpath");                                       // 33
      put ("#", "Found Jar-Files for pattern \"{0}\"");                                      // 35
      put ("$", "Coud not get all .jar URLs.");                                              // 36
      put ("%", "System tray is not supported.");                                            // 37
      put ("&", "Cannot load tray icon");                                                    // 38
      put ("'", "Closing Compliance Check...");                                              // 39

      put ("P", "Invalid parameters. Please, check your parameters.");                       // 80
      put ("Q", "Parameter is missing: \"{0}\".");                                           // 81
      put ("R", "Decoding the certificates...");                                             // 82
      put ("S", "Unzipping the certificates...");                                            // 83
      put ("T", "Unable to decode the certificate content:");                                // 84
      put ("U", "Inflating the data...");                                                    // 85
      put ("`", "Could not get a valid CC-config from WSP.");                                // 96
      put ("a", "Loading of configuration failed.");                                         // 97
      put ("b", "No configuration for Compliance-Check found for user \"{0}\".");            // 98
      put ("c", "Invalid return data.");                                                     // 99
      put ("d", "Compliance Check \"{0}\" failed.");                                         // 100
      put ("e", "Compliance Check \"{0}\" succeeded.");                                      // 101
      put ("f", "Communication with WSP failed.");                                           // 102
      put ("g", " -> ignored.");                                                             // 103
      put ("h", "Could not close the socket to WSP.");                                       // 104
      put ("i", "Connection closed.");                                                       // 105
      put ("j", "No WSP response received.");                                                // 106
      put ("k", "Invalid WSP response received.");                                           // 107
      put ("l", " -> try again to reconnect it.");                                           // 108
      put ("m", "Could not reconnect the socket to WSP.");                                   // 109
      put ("n", "HOB will recover your system settings.");                                   // 110
      put ("p", "Send to WSP: \"{0}\"");                                                     // 112
      put ("q", "Received from WSP: \"{0}\"");                                               // 113
      put ("r", "Communication with WSP was successful.");                                   // 114
      put ("s", "Cannot encrypt password.");                                                 // 115
      put ("t", "Connect to WSP.");                                                          // 116
      put ("u", "Disconnect from WSP.");                                                     // 117
      put ("v", "Socket to WSP was closed by timeout.");                                     // 118
      put ("w", "WSP connection closed unexpectedly or socket timeout detected.");           // 119
      put ("x", "The connection was closed by WSP.");                                        // 120

      put ("\u0100", "Unable to generate the xml document.");                                // 0x100
      put ("\u0101", "Invalid config, something is missing or invalid \"{0}\"");             // 0x101
      put ("\u0102", "Invalid XML section.");                                                // 0x102
      put ("\u0103", "Invalid XML-tag: \"{0}\"");                                            // 0x103
      put ("\u0104", "Invalid parameter: \"{0}\" in message: \"{1}\"");                      // 0x104

      put ("\u0110", "There are not services/checks to load.");                              // 0x110
      put ("\u0111", "Loaded: \"{0}\".");                                                    // 0x111
      put ("\u0112", "Could not load item: \"{0}\".");                                       // 0x112
      put ("\u0113", "Could not read the properties file.");                                 // 0x113
      put ("\u0114", "URL for dll: \"{0}\"");                                                // 0x114
      put ("\u0115", "Local dll: \"{0}\"");                                                  // 0x115
      put ("\u0116", "Could not load the dll.");                                             // 0x116
      put ("\u0117", "Could not build the dll-path.");                                       // 0x117

      put ("\u0130", "No checks in the check-list.");                                        // 0x130
      put ("\u0131", "All compliance checks failed.");                                       // 0x131
      put ("\u0132", "All compliance checks succeeded.");                                    // 0x132
      put ("\u0133", "Check \"{0}\" is not enabled:.");                                      // 0x133
      put ("\u0134", "Could not initialize check for: \"{0}\".");                            // 0x134

      put ("\u0150", "No services in the service-list.");                                    // 0x150
      put ("\u0151", "Checking for services failed.");                                       // 0x151
      put ("\u0152", "Unable to stop all services.");                                        // 0x152
      put ("\u0153", "Unable to run all services.");                                         // 0x153
      put ("\u0154", "The service \"{0}\" seems to be not installed. Would you like to install it?"); // 0x154
      put ("\u0155", "The service \"{0}\" was not installed."  );                            // 0x155
      put ("\u0156", "Press \"{0}\" to be forwarded to a html page, from where you can install the service. Administrative rights on this machine are requested for installation."); // 0x156
      put ("\u0157", "Service \"{0}\": unknown state.");                                     // 0x157
      put ("\u0158", "Invalid service name: \"{0}\". ");                                     // 0x158
      put ("\u0159", "Empty service name. "   );                                             // 0x159
      put ("\u015a", "Unable to identify the service");                                      // 0x15a
      put ("\u015b", "Try to start service \"{0}\".");                                       // 0x15b
      put ("\u015c", "Service \"{0}\" is stopped.");                                         // 0x15c
      put ("\u015d", "Service \"{0}\" is running.");                                         // 0x15d
      put ("\u015e", "\"{0}\" runs.");                                                       // 0x15e
      put ("\u0160", "Could not configure \"{0}\" to run it.");                              // 0x160
      put ("\u0161", "Could not run \"{0}\".");                                              // 0x161
      put ("\u0162", "Service \"{0}\" is enabled.");                                         // 0x162
      put ("\u0163", "Service \"{0}\" is not enabled.");                                     // 0x163
      put ("\u0164", "Service \"{0}\" is not supported by this O.S..");                      // 0x164
      put ("\u0165", "Could not initialize service for: \"{0}\".");                          // 0x165
      put ("\u0166", "All services are not installed or prepared to be run.");               // 0x166
      put ("\u0167", "Could not run all services.");                                         // 0x167
      put ("\u0168", "Could not check all services.");                                       // 0x168
      put ("\u0169", "Could not stop all services.");                                        // 0x169
      put ("\u016a", "Could not stop \"{0}\".");                                             // 0x16a
      put ("\u016b", "Could not check if \"{0}\" is installed.");                            // 0x16b
      put ("\u016c", "Service \"{0}\" is not running. Trying to start it again..." );        // 0x16c
      put ("\u016d", "Services are off.");                                                   // 0x16d

      put ("\u0200", "Connection established with \"{0}\".");                                // 0x200
      put ("\u0201", "Pipe is not setup.");                                                  // 0x201
      put ("\u0202", "No \"KEEP_ALIVE\" response received from WSP.");                       // 0x202
      put ("\u0203", "Pipe broken. No response received from AST.");                         // 0x203
      put ("\u0204", "Interval of communication with WSP (inclusive tolerance): {0} seconds."); // 0x204
      put ("\u0205", "It will block network traffic (according to configuration) except the traffic to HOB RD VPN."); // 0x205
      put ("\u0206", "The blocking will persist until you log off from HOB RD VPN.");        // 0x206
      put ("\u0207", "Could not start the WSP pooling."   );                                 // 0x207
      put ("\u0208", "Sending hearbeat to WSP..."   );                                       // 0x208
      put ("\u0209", "\"{0}\" WSP-heartbeats stopped.");                                     // 0x209
      put ("\u020a", "Could not start the AST pooling."   );                                 // 0x20a
      put ("\u020b", "Sending hearbeat to AST..."     );                                     // 0x20b
      put ("\u020c", "\"{0}\" AST-heartbeats stopped");                                      // 0x20c
      put ("\u020d", "Invalid AST configuration: invalid index in list. ");                  // 0x20d
      put ("\u020e", "Interval of communication with AST: {0} seconds");                     // 0x20e

      put ("\u1000", "Press any key to close the window.");                                  // 0x1000
      put ("\u1001", "Compliance-Check was cleaned from Java-cache.");                       // 0x1001
      put ("\u1002", "Compliance-Check could not be cleaned from Java-cache.");              // 0x1002
      put ("\u1003", "\"{0}\" reloaded into cache.");                                        // 0x1003
      put ("\u1004", "Error: \"{0}\".");                                                     // 0x1004
      put ("\u1005", "No data given.");                                                      // 0x1005
      put ("\u1006", "No \"{0}\" received.");                                                // 0x1006
      put ("\u1007", "Empty configuration.");                                                // 0x1007
      put ("\u1008", "Empty \"{0}\" configuration.");                                        // 0x1008
      put ("\u1009", "Invalid \"{0}\" configuration.");                                      // 0x1009
      put ("\u100a", "Invalid \"{0}\" tag.");                                                // 0x100a
      put ("\u100b", "Invalid tag: \"{0}\" for \"{1}\": \"{2}\".");                          // 0x100b
      put ("\u100c", "Incomplete data.");                                                    // 0x100c
      put ("\u100d", " Available: ");                                                        // 0x100d
      put ("\u100e", "; Expected: ");                                                        // 0x100e
      put ("\u1010", "Invalid XML response.");                                               // 0x1010
      put ("\u1011", "InterruptedException received");                                       // 0x1011
      put ("\u1012", "Invalid integer argument: \"{0}\".");                                  // 0x1012
      put ("\u1013", "Invalid version number.");                                             // 0x1013
      put ("\u1014", "{0} will be terminated.");                                             // 0x1014
      put ("\u1015", "Error");                                                               // 0x1015
      put ("\u1016", "Unable to decode to UTF-8.");                                          // 0x1016

      put ("\u0300", "FILE-CHECK runs.");                                                    // 0x300
      put ("\u0301", "Error with file.");                                                    // 0x301
      put ("\u0302", "File is empty.");                                                      // 0x302
      put ("\u0303", "No path given.");                                                      // 0x303
      put ("\u0304", "No date given.");                                                      // 0x304
      put ("\u0305", "No hash given.");                                                      // 0x305
      put ("\u0306", "Time \"{0}\" is \"{1}\" \"{2}\".");                                    // 0x306
      put ("\u0307", "Time \"{0}\" is not \"{1}\" \"{2}\".");                                // 0x307
      put ("\u0308", "The given hash \"{0}\" does not match the calculated \"{1}\".");       // 0x308
      put ("\u0309", "Could not calculate checksum.");                                       // 0x309
      put ("\u030a", "File \"{0}\" should exist, but it does not.");                         // 0x30a
      put ("\u030b", "File \"{0}\" should exist and it does.");                              // 0x30b
      put ("\u030c", "File \"{0}\" should not exist, but it does.");                         // 0x30c
      put ("\u030d", "File \"{0}\" should not exist and it does not.");                      // 0x30d
      put ("\u030e", "\"{0}\": delete operation failed."   );                                // 0x30e

      put ("\u0400", "INTEGRITY-CHECK runs.");                                               // 0x400
      put ("\u0401", "\"{0}\"-CHECK runs.");                                                 // 0x401
      put ("\u0402", "\"{0}\"-CHECK was successful.");                                       // 0x402
      put ("\u0403", "\"{0}\"-CHECK failed.");                                               // 0x403
      put ("\u0404", "Policy: \"{0}\"");                                                     // 0x404
      put ("\u0405", "Unable to load OesisCore resources");                                  // 0X405
      put ("\u0406", "Unable to release OesisCore resources");                               // 0X406
      put ("\u0407", "INTEGRITY-CHECK with policy name: \"{0}\" failed.");                   // 0x407
      put ("\u0408", "INTEGRITY-CHECK with policy name: \"{0}\" was successful.");           // 0x408
      put ("\u0409", "Empty config for \"{0}\" products.");                                  // 0x409
      put ("\u040a", "Maximum time from last update did not receive.");                      // 0x40a
      put ("\u040b", "Invalid maximum time from last update received.");                     // 0x40b
      put ("\u040c", "Maximum time from last scan did not receive.");                        // 0x40c
      put ("\u040d", "Invalid maximum time from last scan received."  );                     // 0x40d
      put ("\u040e", "No sw-products for this O.S."          );                              // 0x40e
      put ("\u040f", "\"{0}\" is not recognizable as a supported third-party-sw product.");  // 0x40f
      put ("\u0410", "No software products for this vendor."  );                             // 0x410
      put ("\u0411", "There are no installed \"{0}\"." );                                    // 0x411
      put ("\u0412", "Could not get all status-info for installed \"{0}\"");                 // 0X412
      put ("\u0413", "Invalid \"{0}\" sub-tag: \"{1}\"."              );                     // 0X413
      put ("\u0414", "Invalid tag. Expected: \"{0}\"." );                                    // 0X414
      put ("\u0415", "Null \"{0}\" name." );                                                 // 0X415
      put ("\u0416", "****** Supported \"{0}\" ******");                                     // 0X416
      put ("\u0417", "***** Unsupported \"{0}\" *****");                                     // 0X417
      put ("\u0418", "Date from last update: \"{0}\"."  );                                   // 0X418
      put ("\u0419", "Date from last scan: \"{0}\"."  );                                     // 0X419
      put ("\u041a", "Number of installed \"{0}\" sw-products: \"{1}\".");                   // 0X41A
      put ("\u041b", "Name of currently checked vendor \"{0}\" does not match the installed one \"{1}\".");     // 0X41B
      put ("\u041c", "Vendor found:"     );                                                  // 0X41C
      put ("\u041d", "Name of currently checked product \"{0}\" does not match the installed one \"{1}\".");    // 0X41D
      put ("\u041e", "Version of currently checked product \"{0}\" does not match the installed one \"{1}\"."); // 0X41E

      put ("\u0500", "IP-CHECK runs.");                                                      // 0x500
      put ("\u0501", "Ip address \"{0}\" should exist, but it does not.");                   // 0x501
      put ("\u0502", "Ip address \"{0}\" should exist and it does.");                        // 0x502
      put ("\u0503", "Ip address \"{0}\" should not exist, but it does.");                   // 0x503
      put ("\u0504", "Ip address \"{0}\" should not exist and it does not.");                // 0x504
      put ("\u0505", "No ip address received.");                                            // 0x505
      put ("\u0506", "Could not retrieve network interfaces.");                              // 0x506

      put ("\u0600", "MAC-CHECK runs.");                                                     // 0x600
      put ("\u0601", "Mac address \"{0}\" should exist, but it does not.");                  // 0x601
      put ("\u0602", "Mac address \"{0}\" should exist and it does.");                       // 0x602
      put ("\u0603", "Mac address \"{0}\" should not exist, but it does.");                  // 0x603
      put ("\u0604", "Mac address \"{0}\" should not exist and it does not.");               // 0x604
      put ("\u0605", "No mac address received"             );                                // 0x605
      put ("\u0606", "Network Interface for a specified address is not found.");             // 0x606
      put ("\u0607", "Mac Address does not exist or is not accessible.");                    // 0x607
      put ("\u0608", "Could not retrieve the mac addresses.");                               // 0x608
      put ("\u0609", "MAC address detected: \"{0}\"" );                                      // 0x609

      put ("\u0700", "PORT-CHECK runs.");                                                    // 0x700
      put ("\u0701", "Port \"{0}\" should be open, but it does not.");                       // 0x701
      put ("\u0702", "Port \"{0}\" should be open and it does.");                            // 0x702
      put ("\u0703", "Port \"{0}\" should not be open, but it does.");                       // 0x703
      put ("\u0704", "Port \"{0}\" should not be open and it does not.");                    // 0x704
      put ("\u0705", "No port received."              );                                     // 0x705

      put ("\u0800", "PROCESS-CHECK runs.");                                                 // 0x800
      put ("\u0801", "Could not retieve the processes-list");                                // 0x801
      put ("\u0802", "Process \"{0}\" should be running, but it does not.");                 // 0x802
      put ("\u0803", "Process \"{0}\" should be running and it does.");                      // 0x803
      put ("\u0804", "Process \"{0}\" should not be running, but it does.");                 // 0x804
      put ("\u0805", "Process \"{0}\" should not be running and it does not.");              // 0x805
      put ("\u0806", "No process-name received.");                                          // 0x806

      put ("\u0900", "License applied successfully!");                                       // 0x900
      put ("\u0901", "OesisCore initialized!");                                              // 0x901
      put ("\u0902", "Unable to load the OPSWAT libraries.");                                // 0x902
      put ("\u0903", "Could not clean the OPSWAT environment.");                             // 0x903
      put ("\u0904", "Unable to get a list of all installed sw-products.");                  // 0x904
      put ("\u0905", "Unable to get all the information for an specific product.");          // 0x905
      put ("\u0906", "Third-party-sw type: \"{0}\"");                                        // 0x906
      put ("\u0907", "Product version: \"{0}\"");                                            // 0x907
      put ("\u0908", "Product name: \"{0}\"");                                               // 0x908
      put ("\u0909", "Time from last update: \"{0}\"");                                      // 0x909
      put ("\u090a", "Time from last scan: \"{0}\"");                                        // 0x90a
      put ("\u090b", "Product license is expired.");                                         // 0x90b
      put ("\u090c", "Checking for license expiration failed.");                             // 0x90c
      put ("\u090d", "Checking for real time protection failed.");                           // 0x90d
      put ("\u090e", "Real time protection is off.");                                        // 0x90e
      put ("\u0910", "Real time protection is on.");                                         // 0x910
   }
}
