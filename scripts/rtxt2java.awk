# R.java of one library: the symbols its own R.txt lists, with the ids of the merged R.txt.
# usage: awk -v pkg=<package> -f rtxt2java.awk <library R.txt> <merged R.txt>
FNR == NR { want[$2 " " $3] = 1; next }
($2 " " $3) in want {
  if (!($2 in body)) types[++n] = $2
  val = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val)
  if ($1 == "int[]") { gsub(/ /, "", val); decl = "int[] " } else decl = "int "
  body[$2] = body[$2] "\n    public static final " decl $3 " = " val ";"
}
END {
  print "package " pkg ";\npublic final class R {"
  for (i = 1; i <= n; i++) print "  public static final class " types[i] " {" body[types[i]] "\n  }"
  print "}"
}
