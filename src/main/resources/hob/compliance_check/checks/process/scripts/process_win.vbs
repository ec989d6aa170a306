' Writes one line per running process to process_list.txt in the temp folder,
' where process_fetcher reads it.
Set dsl_fso = CreateObject("Scripting.FileSystemObject")
Set dsl_out = dsl_fso.CreateTextFile(dsl_fso.BuildPath(dsl_fso.GetSpecialFolder(2), "process_list.txt"), True)
For Each dsl_process In GetObject("winmgmts:\\.\root\cimv2").ExecQuery("SELECT Name FROM Win32_Process")
  dsl_out.WriteLine dsl_process.Name
Next
dsl_out.Close
